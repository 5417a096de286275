/*
 * Opens a tagged content list screen when a chart's title row is clicked, using data from a
 * TopChart stored as the clicked view's tag.
 */
package ir.zenvanex.zenvanex.mvvm.view.adapter;

import android.content.Intent;
import android.view.View;

import ir.zenvanex.zenvanex.mvvm.model.TopChart;
import ir.zenvanex.zenvanex.mvvm.view.activity.ContentListByTagActivity;

final class TagClickListener implements View.OnClickListener {
    final ContentSectionAdapter adapter;

    TagClickListener(ContentSectionAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // Expects the clicked view's tag to hold a TopChart. Any other tag fails this cast.
        TopChart topChart = (TopChart) view.getTag();
        Intent intent = new Intent(adapter.context, ContentListByTagActivity.class);
        intent.putExtra("title", topChart.getTitle());
        intent.putExtra("categories", topChart.getTagId());
        // Takes the type from the first content, so the chart must have at least one content.
        intent.putExtra("type", topChart.getContents().get(0).getType());
        adapter.context.startActivity(intent);
    }
}

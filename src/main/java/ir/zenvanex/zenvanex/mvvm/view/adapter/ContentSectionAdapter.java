/*
 * Lays out a page of sections as one flat row list for a RecyclerView. Callers fill topCharts and
 * then call rebuildItems, which turns each chart into a title row followed by a list row and
 * notifies the view. getItemViewType passes each row's type to onCreateViewHolder, which chooses
 * the holder class. onBindViewHolder uses the row's itemPosition to look up the chart whose title
 * or contents it shows. Title holders get a TagClickListener, which reads this adapter's context
 * to open a list screen for the clicked chart.
 */
package ir.zenvanex.zenvanex.mvvm.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.zenvanex.zenvanex.R;
import ir.zenvanex.zenvanex.mvvm.model.Content;
import ir.zenvanex.zenvanex.mvvm.model.LineItem;
import ir.zenvanex.zenvanex.mvvm.model.TopChart;
import ir.zenvanex.zenvanex.mvvm.view.viewholders.BookListViewHolder;
import ir.zenvanex.zenvanex.mvvm.view.viewholders.ContentViewHolder;
import ir.zenvanex.zenvanex.mvvm.view.viewholders.NewsListViewHolder;
import ir.zenvanex.zenvanex.mvvm.view.viewholders.SliderViewHolder;
import ir.zenvanex.zenvanex.mvvm.view.viewholders.TitledViewHolder;

import java.util.ArrayList;

public final class ContentSectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Package-visible so TagClickListener can build and start its Intent from it.
     */
    Context context;

    /**
     * adapter for rendering content of each section
     */
    public ContentSectionAdapter(Context context) {
        this.context = context;
    }

    /**
     * These constants are both the LineItem types stored by rebuildItems and the view types that
     * getItemViewType returns, so each must stay distinct.
     */
    private final int VIEW_TYPE_HEADER = 0;
    private final int VIEW_TYPE_CONTENT = 1;
    private final int VIEW_TYPE_SECTION_HEADER = 2;
    private final int VIEW_TYPE_TOP_CHART = 3;
    private final int VIEW_TYPE_NESTED_LIST = 4;

    /**
     * Passed once to the slider header holder when it is created, and checked by rebuildItems to
     * decide whether a header row exists.
     */
    private ArrayList<Content> contents = new ArrayList<>();

    /**
     * Each entry produces two rows. A row's itemPosition is the index into this list, so changes
     * to it must be followed by rebuildItems before the next bind.
     */
    public ArrayList<TopChart> topCharts = new ArrayList<>();

    private ArrayList<LineItem> lineItems = new ArrayList<>();



    /**
     * Chooses the holder class from the type that getItemViewType read off the row. SECTION_HEADER
     * and TOP_CHART share one title layout and holder class. Any other type returns null.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup container, final int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        switch (viewType) {
            case VIEW_TYPE_HEADER:
                return new SliderViewHolder(context, container, contents);
            case VIEW_TYPE_CONTENT:
                return new BookListViewHolder(
                        DataBindingUtil.inflate(inflater, R.layout
                                .list_layout_no_refresh, container, false), context, ContentViewHolder.class);
            case VIEW_TYPE_SECTION_HEADER:
            case VIEW_TYPE_TOP_CHART:
                return new TitledViewHolder(DataBindingUtil
                        .inflate(inflater, R.layout.simple_section_header, container, false), new TagClickListener(this));
            case VIEW_TYPE_NESTED_LIST:
                return new NewsListViewHolder(DataBindingUtil.inflate(
                        inflater, R.layout.list_layout_no_refresh, container, false), context, ContentViewHolder.class);
            default:
                return null;
        }
    }

    @Override
    public final int getItemViewType(int position) {
        return lineItems.get(position).type;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Reads the same LineItem that getItemViewType used, so the holder cast in each case
        // matches the class that onCreateViewHolder built for that type.
        LineItem item = lineItems.get(position);
        switch (item.type) {
            // Nothing to bind here, because the slider received the contents list when it was
            // created.
            case VIEW_TYPE_HEADER:
                break;
            // Replaces the recycled holder's inner list with this chart's contents, then refreshes
            // the inner adapter so it does not show another chart's items.
            case VIEW_TYPE_CONTENT:
                BookListViewHolder bookListViewHolder = (BookListViewHolder) holder;
                ArrayList<Content> contents = topCharts.get(item.itemPosition).getContents();
                bookListViewHolder.list.clear();
                bookListViewHolder.list.addAll(contents);
                bookListViewHolder.adapter.notifyDataSetChanged();
                break;
            case VIEW_TYPE_SECTION_HEADER:
                TitledViewHolder titledViewHolder = (TitledViewHolder) holder;
                switch (item.itemPosition) {
                    // Negative itemPositions mark fixed headers that use string resources instead
                    // of a chart index. Any other value leaves the holder's previous binding in
                    // place.
                    case -2:
                        titledViewHolder
                                .bind(context.getString(R.string.category_name), 1, 0);
                        break;
                    case -1:
                        titledViewHolder
                                .bind(context.getString(R.string.feature_tab), 1, 0);
                        break;
                }
                // Visibility is set on every bind because recycled holders keep the state from
                // their last use.
                titledViewHolder.binding.sectionTitle.setVisibility(View.GONE);
                break;
            case VIEW_TYPE_TOP_CHART:
                titledViewHolder = (TitledViewHolder) holder;
                titledViewHolder
                        .bind(topCharts.get(item.itemPosition).getTitle(), topCharts.get(item.itemPosition), topCharts
                                .get(item.itemPosition).getTagId());
                titledViewHolder.binding.sectionTitle.setVisibility(View.VISIBLE);
                break;
            // Same refresh as the content case, but into the NewsListViewHolder used for charts
            // with tag 3.
            case VIEW_TYPE_NESTED_LIST:
                NewsListViewHolder newsListViewHolder = (NewsListViewHolder) holder;
                ArrayList<Content> mContent = topCharts.get(item.itemPosition).getContents();
                newsListViewHolder.list.clear();
                newsListViewHolder.list.addAll(mContent);
                newsListViewHolder.adapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public final int getItemCount() {
        return lineItems.size();
    }

    /**
     * Rebuilds rows from scratch. For example, with a non-empty contents list and topCharts tagged
     * [5, 3], the rows are HEADER, TOP_CHART 0, CONTENT 0, TOP_CHART 1, NESTED_LIST 1, giving five
     * rows.
     */
    public final void rebuildItems() {
        // Holds the adapter's monitor so two concurrent rebuilds cannot interleave their clear and
        // add steps.
        synchronized (this) {
            lineItems.clear();
            if (contents.size() > 0) {
                lineItems.add(new LineItem.Builder().type(VIEW_TYPE_HEADER).itemSectionType(0).build());
            }
            if (topCharts.size() > 0) {
                for (int i = 0; i < topCharts.size(); i++) {
                    int tag = topCharts.get(i).getTagId();
                    // The tag only decides which list row follows the title row. Every chart gets
                    // exactly one title row and one list row.
                    if (tag != 3) {
                        lineItems.add(new LineItem.Builder().type(VIEW_TYPE_TOP_CHART).itemPosition(i).itemSectionType(0).build());
                        lineItems.add(new LineItem.Builder().type(VIEW_TYPE_CONTENT).itemPosition(i).itemSectionType(0).build());
                    } else {
                        lineItems.add(new LineItem.Builder().type(VIEW_TYPE_TOP_CHART).itemPosition(i).itemSectionType(0).build());
                        lineItems.add(new LineItem.Builder().type(VIEW_TYPE_NESTED_LIST).itemPosition(i).itemSectionType(0).build());
                    }
                }

            }
            notifyDataSetChanged();
        }
    }
}

/*
 * Keeps the generic type ArrayList<TopChart> for Gson, so it builds typed TopChart elements rather
 * than maps.
 */
package ir.zenvanex.zenvanex.mvvm.viewmodel;

import com.google.gson.reflect.TypeToken;

import ir.zenvanex.zenvanex.mvvm.model.TopChart;

import java.util.ArrayList;

final class TopChartTypeToken extends TypeToken<ArrayList<TopChart>>
{
    final TopChartCallback callback;

    TopChartTypeToken(TopChartCallback topchartcallback)
    {
        callback = topchartcallback;
    }
}

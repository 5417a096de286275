/*
 * Receives the parsed top chart list from TopChartCallback.
 */
package ir.zenvanex.zenvanex.mvvm.viewmodel;

import ir.zenvanex.zenvanex.mvvm.model.TopChart;

import java.util.ArrayList;

public interface TopChartListener
{
    void onTopChartsLoaded(ArrayList<TopChart> topCharts);
}

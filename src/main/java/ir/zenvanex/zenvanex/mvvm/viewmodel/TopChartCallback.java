/*
 * Parses the Top array of a successful reply into TopChart objects with Gson and passes them to
 * the TopChartPager's listener. Failures and unsuccessful replies make no call.
 */
package ir.zenvanex.zenvanex.mvvm.viewmodel;

import com.google.gson.Gson;

import ir.zenvanex.zenvanex.mvvm.model.TopChart;
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.ApiResponse;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class TopChartCallback
    implements Callback<ApiResponse>
{
    final TopChartPager pager;

    TopChartCallback(TopChartPager topchartpager)
    {
        pager = topchartpager;
    }

    @Override
    public final void onFailure(Call<ApiResponse> call, Throwable throwable)
    {
    }

    @Override
    public final void onResponse(Call<ApiResponse> call, Response<ApiResponse> response)
    {
        if (response.isSuccessful())
        {
            ApiResponse apiresponse = response.body();
            // The body's own success flag is checked after the HTTP status, and only when both
            // pass does the parse run.
            if (apiresponse.isSuccessful())
            {
                // The array is serialised back to a string for Gson.
                ArrayList<TopChart> topCharts = new Gson().fromJson(apiresponse.getResult().optJSONArray("Top").toString(), new TopChartTypeToken(this).getType());
                pager.listener.onTopChartsLoaded(topCharts);
            }
        }
    }
}

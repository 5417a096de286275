/*
 * Builds an UnsubscribePackage call whose param depends on a stored preference flag: the package
 * ID when isMCI is set, otherwise a fixed SKU.
 */
package ir.zenvanex.zenvanex.mvvm.model.remote.factories;

import android.content.Context;

import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.ApiResponse;
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.abstractfactories.RequestFactory;
import ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.interfaces.Parameter;
import ir.zenvanex.zenvanex.util.PrefsHelper;

import retrofit2.Call;

public class UnsubscribePackageFactory extends RequestFactory {
    private final int packageId;
    private final boolean isMCI;

    public UnsubscribePackageFactory(Context context, int packageId) {
        super(context);
        this.packageId = packageId;
        // The flag is read once here, so a later change to the stored preference does not affect
        // this instance.
        this.isMCI = PrefsHelper.getBoolean(context, "isMCI", Boolean.TRUE);
    }

    @Override
    public Call<ApiResponse> makeRequest() {
        Parameter parameter = request.addUrlPart("UnsubscribePackage").noMoreUrl().noMoreHeader();

        // With packageId 5 and isMCI true the call sends RequestId 5; with isMCI false, packageId
        // is not sent and only the fixed SKU goes.
        if (isMCI) {
            parameter.addParam("RequestId", packageId);
        } else {
            parameter.addParam("SKU", "ir.zenvanex.package");
        }
        // This uses noCache() where the other factories here use defaultCacheClient().
        return parameter.noMoreParam().noCache().defaultHttpClient().build();
    }
}

/*
 * Parameter stage: add body parameters one at a time or as a map, then move to the cache stage.
 */
package ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.interfaces;

import java.util.Map;

public interface Parameter {
    Parameter addParamMap(Map<String, Object> params);
    Parameter addParam(String name, Object value);
    Cache noMoreParam();
}

/*
 * Header stage: add headers one at a time or as a map, then move to parameters.
 */
package ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.interfaces;

import java.util.Map;

public interface Header {
    Header addHeader(String name, String value);
    Header addHeaderMap(Map<String, String> headers);
    Parameter noMoreHeader();
}

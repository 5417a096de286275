/*
 * Verb stage: pick the HTTP method, then continue with headers.
 */
package ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.interfaces;

public interface Verb {
    Header get();
    Header post();
    Header put();
    Header delete();
}

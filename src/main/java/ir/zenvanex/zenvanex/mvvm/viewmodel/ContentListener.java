/*
 * Receives the list of contents parsed from a server reply.
 */
package ir.zenvanex.zenvanex.mvvm.viewmodel;

import ir.zenvanex.zenvanex.mvvm.model.Content;

import java.util.ArrayList;

public interface ContentListener
{
    void onContentsLoaded(ArrayList<Content> contents);
}

/*
 * Data-binding observable wrapper that holds one Attachment in a public field for a list item.
 */
package ir.zenvanex.zenvanex.mvvm.viewmodel;

import ir.zenvanex.zenvanex.mvvm.model.Attachment;

public final class AttachmentItemModel extends android.databinding.BaseObservable {
    public Attachment attachment;

    public AttachmentItemModel(Attachment attachment) {
        this.attachment = attachment;
    }
}

package ir.zenvanex.zenvanex.mvvm.view.adapter.binding;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.lang.reflect.Constructor;
import java.util.List;

/**
 * Shows a list through data-bound rows. Each row inflates layoutIds[viewType] (the default view
 * type is 0, the first layout), builds a holder of the given class through its
 * (ViewDataBinding, int) constructor, hands it the click listener, and binds the item at its
 * position. The list is shared with the caller, who notifies the adapter after changing it.
 */
public class BindingAdapter<T, VH extends BindingViewHolder> extends RecyclerView.Adapter<VH> {
    /**
     * This field is not final because it may be replaced once with the list's own context.
     */
    private Context context;
    private final List<T> items;
    private final Class<? extends BindingViewHolder> holderClass;
    private final OnItemClickListener clickListener;
    private final int[] layoutIds;

    public BindingAdapter(Context context, List<T> items, Class<? extends BindingViewHolder> holderClass,
                          int... layoutIds) {
        // Without a listener, every holder gets a null clickListener.
        this(context, items, holderClass, null, layoutIds);
    }

    public BindingAdapter(Context context, List<T> items, Class<? extends BindingViewHolder> holderClass,
                          OnItemClickListener clickListener, int... layoutIds) {
        this.context = context;
        this.items = items;
        this.holderClass = holderClass;
        this.clickListener = clickListener;
        // viewType must index this array; unless a subclass overrides getItemViewType, every row
        // uses layoutIds[0].
        this.layoutIds = layoutIds;
    }

    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // A fragment without a host gives a null context; the list's own context serves then.
        if (context == null) {
            context = parent.getContext();
        }
        // attachToRoot is false because RecyclerView attaches the row itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                layoutIds[viewType], parent, false);
        VH holder;
        try {
            // getConstructor finds only public constructors, so a non-public one also fails here.
            Constructor<? extends BindingViewHolder> constructor =
                    holderClass.getConstructor(ViewDataBinding.class, int.class);
            // Because of erasure this cast checks nothing; a holderClass that isn't VH fails
            // later, where the holder is used as VH.
            holder = (VH) constructor.newInstance(binding, viewType);
        } catch (ReflectiveOperationException e) {
            // A missing constructor or one that throws (InvocationTargetException) fails here, at
            // the first row created.
            throw new IllegalStateException(holderClass.getName()
                    + " needs a public (ViewDataBinding, int) constructor", e);
        }
        holder.clickListener = clickListener;
        return holder;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        holder.bindView(context, items.get(position), position);
        // Rows are measured right after binding, so the bound values must already be in the views.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }
}

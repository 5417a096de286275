package ir.zenvanex.zenvanex.mvvm.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.app.AppCompatActivity;

/**
 * Activity whose content view is a data-binding layout; the binding stays public so listeners and
 * callbacks outside the activity can reach its views.
 */
public abstract class BaseActivity<BINDER extends ViewDataBinding> extends AppCompatActivity
{
    public BINDER binding;

    /**
     * Inflates the layout as the content view and keeps its binding.
     */
    public void setBindingLayout(int layoutId) {
        // binding is null until this runs, so subclasses call it in onCreate before touching any
        // view.
        binding = DataBindingUtil.setContentView(this, layoutId);
    }
}

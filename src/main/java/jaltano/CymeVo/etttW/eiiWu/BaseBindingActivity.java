/*
 * Activity base that sets up its screen from a view binding in a fixed order inside onCreate:
 * initTheme before the platform onCreate, then inflateViewBinding, setContentView with the binding
 * root, initView, initData and onReady. Subclasses must supply inflateViewBinding and initView.
 * initTheme and initData do nothing by default, and onReady is final and empty. After onCreate,
 * the requested orientation is reset to unspecified on every version except Android 8.0.
 */
package jaltano.CymeVo.etttW.eiiWu;

import app.module.core.support.StringDecoder;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseBindingActivity<T extends ViewBinding> extends AppCompatActivity {

    /**
     * Null until onCreate inflates it; nothing here clears it afterwards.
     */
    public T viewBinding;

    /**
     * 创建 ViewBinding
     */
    public abstract T inflateViewBinding(LayoutInflater inflater);

    /**
     * 初始化视图
     */
    public abstract void initView(T binding, Bundle savedInstanceState);

    /**
     * 设置主题（在创建视图之前）
     */
    public void initTheme(Bundle savedInstanceState) {
    }

    @SuppressWarnings("unchecked")
    /**
     * 获取视图绑定并确保非空
     */
    public final T requireViewBinding() {
        // Throws NullPointerException if called before onCreate has assigned the binding.
        T binding = this.viewBinding;
        Intrinsics.checkNotNull(binding);
        return (T) Objects.requireNonNull(binding);
    }

    /**
     * 初始化数据
     */
    public void initData(T binding, Bundle savedInstanceState) {
    }

    /**
     * 准备完成回调
     */
    public final void onReady() {
    }

    @Override
    /**
     * 创建视图并初始化视图和数据
     */
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so that a theme set here applies before the window and views
        // are created.
        initTheme(savedInstanceState);
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(inflater, StringDecoder.decode(new byte[]{}, new byte[]{}));
        viewBinding = inflateViewBinding(inflater);
        // A null result from inflateViewBinding fails here, before setContentView is reached.
        Intrinsics.checkNotNull(viewBinding);
        View root = viewBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, StringDecoder.decode(new byte[]{}, new byte[]{}));
        setContentView(root);
        initView(viewBinding, savedInstanceState);
        T binding = viewBinding;
        Intrinsics.checkNotNull(binding);
        initData(binding, savedInstanceState);
        onReady();
        // On API level 26 (Build.VERSION_CODES.O) the requested orientation is left unchanged; on
        // every other level it becomes unspecified once setup has finished.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
    }
}

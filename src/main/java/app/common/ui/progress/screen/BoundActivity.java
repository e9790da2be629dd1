/*
 * Activity base fixed to the progress screen binding; subclasses only implement onBindingCreated.
 */
package app.common.ui.progress.screen;

import android.view.LayoutInflater;

import app.common.ui.base.BindingActivity;
import app.common.ui.progress.screen.databinding.ProgressBinding;

public abstract class BoundActivity extends BindingActivity<ProgressBinding> {

	@Override
	public final ProgressBinding createBinding(LayoutInflater layoutInflater) {
		// Inflated without a parent, so the root gets its layout params from setContentView.
		ProgressBinding binding = ProgressBinding.inflate(getLayoutInflater());
		return binding;
	}
}

package CymeVo.etttW.etttW.calratra.lifeindex;

import androidx.fragment.app.Fragment;

import eitt.eWthra.Wrirr.ttt_2;
import eitt.eWthra.Wu.etttW;

public final class FragmentProvider extends ttt_2<Fragment> implements etttW<Fragment> {
	public final Fragment fragment;
	public FragmentProvider(Fragment fragment) {
		super(0);
		this.fragment = fragment;
	}

	@Override
	public final Fragment invoke() {
		return this.fragment;
	}
}

/*
 * Holds the length of one day in milliseconds (24 × 60 × 60 × 1000 = 86,400,000) for the
 * fragment's date arithmetic.
 */
package CymeVo.etttW.etttW.calratra.lifeindex;

import androidx.lifecycle.ViewModel;

public final class LifeIndexViewModel extends ViewModel {
	public final int oneDayMillis;

	public LifeIndexViewModel() {
		oneDayMillis = 86400000;
	}

	public final int getOneDayMillis() {
		return this.oneDayMillis;
	}
}

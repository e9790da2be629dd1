package CymeVo.etttW.etttW.calratra.lifeindex;

import calratra.aWtuhi.astrsshei;

public final class LifeIndexViewModel extends astrsshei {
	public final int oneDayMillis;

	public LifeIndexViewModel() {
		oneDayMillis = 86400000;
	}

	public final int getOneDayMillis() {
		return this.oneDayMillis;
	}
}

// Stands for androidx.fragment.app.FragmentStatePagerAdapter (renamed): the project's pager adapters extend it.
// jaltano = notifyDataSetChanged.
package calratra.errethrta.Wrirr;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public abstract class usrWu_2 extends FragmentStatePagerAdapter {
    public usrWu_2(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    public void jaltano() {
        notifyDataSetChanged();
    }
}

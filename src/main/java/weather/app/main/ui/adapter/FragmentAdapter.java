package weather.app.main.ui.adapter;

import app.module.core.support.StringDecoder;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.FragmentStatePagerAdapter;

public final class FragmentAdapter extends FragmentStatePagerAdapter {

    /**
     * 页面列表
     */
    public List<Fragment> fragments = new ArrayList<>();

    /**
     * 构造函数
     * @param fm FragmentManager
     */
    public FragmentAdapter(FragmentManager fm) {
        super(fm, 1);
    }

    /**
     *
     * @param position 位置
     * @return 标题
     */
    @Override
    public CharSequence getPageTitle(int position) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + position;
    }

    /**
     *
     * @param any 对象
     * @return 位置
     */
    @Override
    public int getItemPosition(Object any) {
        return -2;
    }

    /**
     *
     * @return 大小
     */
    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     *
     * @param position 位置
     * @return Fragment
     */
    @Override
    public Fragment getItem(int position) {
        if (position >= fragments.size()) return new Fragment();
        return fragments.get(position);
    }

    /**
     *
     * @param container ViewGroup容器
     * @param position 位置
     * @param object 对象
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        container.removeView(getItem(position).getView());
    }

    /**
     * 刷新数据
     * @param data 数据
     */
    public final synchronized void setFragments(List<Fragment> data) {
        fragments.clear();
        fragments.addAll(data);
        notifyDataSetChanged();
    }
}

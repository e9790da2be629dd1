package trade.cleanup.matrices.main.ui.city.associate;

import java.util.List;

import androidx.annotation.Keep;

import trade.cleanup.matrices.main.ui.city.bean.Results;

import weather.matrix.main.api.common.bean.CityEntry;

/**
 * 关联搜索的契约接口，定义了View和Presenter的协议
 */
@Keep
public interface SearchAssociateContract {

    /**
     * View接口 - 定义关联搜索界面的交互方法
     */
    interface View {

        /**
         * 显示城市列表
         * @param citiesEntry 要显示的城市实体列表
         */
        void showAssociateCities(List<CityEntry> citiesEntry);

        /**
         * 显示加载状态
         */
        void showLoading();

        /**
         * 隐藏加载状态
         */
        void startMainActivity();

        /**
         * 显示错误信息
         * @param errorMsg 错误信息描述
         */
        void showToast(String errorMsg);

        /**
         * 清空搜索结果显示
         */
        void showEmptyView();

        // 显示搜索历史记录
        void showHistory(List<? extends Results> data);

        // 显示搜索联想结果
        void showSearchResults(List<? extends Results> data);
    }

    /**
     * Presenter接口 - 定义关联搜索业务逻辑层的操作方法
     */
    @Keep
    interface Presenter {

        /**
         * 检查指定城市ID是否已添加
         * @param cityId 要检查的城市ID
         * @return 如果城市已添加返回true，否则返回false
         */
        boolean isCityAdded(String cityId);
        boolean isCityAdded(String cityId,String name,String cityFullName);

        /**
         * 添加城市的处理方法
         * @param params 要添加的城市
         */
        void onAddCity(CityEntry params);

        /**
         * 处理搜索操作
         * @param keyword 搜索关键词
         */
        void onSearch(String keyword);

        // 销毁
        void onDestroy();
    }
}

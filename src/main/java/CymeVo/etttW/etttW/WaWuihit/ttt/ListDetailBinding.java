package CymeVo.etttW.etttW.WaWuihit.ttt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvilia.sprojects.R;

import androidx.viewbinding.ViewBinding;

// View binding of the goods pick screen (defPackage.GoodsPickActivity): layout list_detail.
public final class ListDetailBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView okButton;
    public final TextView titleText;
    public final RecyclerView goodsGrid;
    public final RecyclerView gridView;
    public final RadioGroup optionGroup;
    public final LinearLayout optionOne;
    public final CheckBox agreeCheckBox;
    public final TextView confirmButton;
    public final ImageView homeIcon;
    public final TextView timeText;

    public ListDetailBinding(LinearLayout root) {
        this.root = root;
        this.okButton = require(root, R.id.okButton);
        this.titleText = require(root, R.id.titleText);
        this.goodsGrid = require(root, R.id.goodsGrid);
        this.gridView = require(root, R.id.gridView);
        this.optionGroup = require(root, R.id.optionGroup);
        this.optionOne = require(root, R.id.optionOne);
        this.agreeCheckBox = require(root, R.id.agreeCheckBox);
        this.confirmButton = require(root, R.id.confirmButton);
        this.homeIcon = require(root, R.id.homeIcon);
        this.timeText = require(root, R.id.timeText);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ListDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ListDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ListDetailBinding((LinearLayout) root);
    }

    private static <V extends View> V require(View root, int id) {
        V view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException(root.getResources().getResourceName(id));
        }
        return view;
    }
}

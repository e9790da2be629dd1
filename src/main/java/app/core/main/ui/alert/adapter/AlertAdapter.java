/*
 * Shows alert beans in a RecyclerView, with one inflated alert item layout per row. setAlerts
 * replaces the adapter's own list and redraws, getItemCount reports that list's size, and
 * onBindViewHolder reads from it by position, so all three share one list. Each row's title,
 * location and description come straight from the bean, and the title colour is picked from the
 * last character of the alert code.
 */
package app.core.main.ui.alert.adapter;

import app.module.core.support.StringDecoder;
import app.core.main.ui.layout.AlertItemBinding;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import trade.cleanup.matrices.base.bean.weather.AlertBean;

public final class AlertAdapter extends RecyclerView.Adapter<AlertAdapter.ViewHolder> {

    public final Activity activity;
    /**
     * Owned by the adapter: setAlerts copies the given items into it, so later changes to the
     * caller's list do not reach the rows until setAlerts runs again.
     */
    public final ArrayList<AlertBean> alerts;

    public AlertAdapter(Activity activity) {
        this.activity = activity;
        this.alerts = new ArrayList<>();
    }

    public final void setAlerts(List<? extends AlertBean> list) {
        this.alerts.clear();
        this.alerts.addAll(list);
        // Refreshes every row, since no finer change information is kept.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        return new ViewHolder(AlertItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        AlertBean alertBean = this.alerts.get(i);
        // The title colour depends on the last character of the alert code
        String lastChar = alertBean.getCode().substring(alertBean.getCode().length() - 1);
        // For a one-character string, String.hashCode equals that character's code, so cases 49 to
        // 52 are the characters '1' to '4', and the equals check in each case confirms the match.
        // Any other last character leaves the title colour as it was. The code must be non-empty,
        // or substring throws StringIndexOutOfBoundsException.
        switch (lastChar.hashCode()) {
            case 49:
                if (lastChar.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    viewHolder.binding().titleLabel.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
                break;
            case 50:
                if (lastChar.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    viewHolder.binding().titleLabel.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
                break;
            case 51:
                if (lastChar.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    viewHolder.binding().titleLabel.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
                break;
            case 52:
                if (lastChar.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    viewHolder.binding().titleLabel.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
                break;
            default:
                break;
        }
        // Text fields are set after the colour, on every bind, so a reused row always shows the
        // current bean's texts.
        viewHolder.binding().titleLabel.setText(alertBean.getTitle());
        viewHolder.binding().locationLabel.setText(alertBean.getLocation());
        viewHolder.binding().descriptionLabel.setText(alertBean.getDesc());
    }

    @Override
    public int getItemCount() {
        return this.alerts.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final AlertItemBinding binding;

        public ViewHolder(AlertItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final AlertItemBinding binding() {
            return this.binding;
        }
    }
}

package app.module.equity.label;

import com.telvilia.sprojects.R;

import runtime.app.context.AppContext;

// The labels of an equity record's resolve result (app.module.equity.resolve.OrderResolver.labelFor): one for a
// matched pay mode (types 2 and 3), one for a bindable goods of type two (4), and the default one. Read from string
// resources.
public final class StatusLabels {
    public static final StatusLabels INSTANCE = new StatusLabels();

    private StatusLabels() {
    }

    public String defaultLabel() {
        return AppContext.getContext().getString(R.string.equity_label_default);
    }

    public String primaryLabel() {
        return AppContext.getContext().getString(R.string.equity_label_primary);
    }

    public String secondaryLabel() {
        return AppContext.getContext().getString(R.string.equity_label_secondary);
    }
}

package permission.guide.lib.core.ui;

// One step of the permission guide, found by its key: its title, subtitle, hint, action button label and look.
public abstract class Item {
    public final String key;

    public Item(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public abstract CharSequence getTitle();

    public abstract CharSequence getSubtitle();

    public String getHint() {
        return null;
    }

    public abstract CharSequence getActionLabel();

    public abstract ItemType getType();
}

package lib.permission.request.core.ui;

// What handles a permission item (ItemInfo.getItem()); nothing in the tree calls a member of it.
public interface ItemHandler {
}

package core.module.order.listener;

// A screen that the order loader reports to.
public interface OrderListener {
}

package app.sdk.core.model;

/**
 * A WeChat Pay order as the pay server hands it back: the app id, the merchant (partner) id, the key that signs the
 * request and the prepay id.
 */
public final class OrderInfo {
    public final String name;
    public final String partnerId;
    public final String key;
    public final String prepayId;

    public OrderInfo(String name, String partnerId, String key, String prepayId) {
        this.name = name;
        this.partnerId = partnerId;
        this.key = key;
        this.prepayId = prepayId;
    }

    public final String getName() {
        return name;
    }

    public final String getPartnerId() {
        return partnerId;
    }

    public final String getKey() {
        return key;
    }

    public final String getPrepayId() {
        return prepayId;
    }
}

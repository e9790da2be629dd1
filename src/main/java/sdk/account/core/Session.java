package sdk.account.core;

/** The rights session the VIP sdk keeps (app.feature.sync.EquitySession): whether it grants VIP now, and until when. */
public interface Session {

    boolean isAuthorized();

    long getExpiry();
}

package lib.account.sdk.parts;

import org.n.account.parts.api.AccountPartApi;

// Where the account sdk hands its part to the account library at start.
public final class AccountParts {
    private static volatile AccountPartApi part;

    public static void register(AccountPartApi accountPart) {
        part = accountPart;
    }

    public static AccountPartApi get() {
        return part;
    }
}

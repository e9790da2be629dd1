// Stand-in for the account library's part API (org.n.account, served by no registry): the members its callers use.
package org.n.account.parts.api;

public class AuthFailure extends Exception {
    public AuthFailure(Throwable cause) {
        super(cause);
    }
}

/*
 * Empty abstract base type with no members of its own.
 */
package sdk.account.core.login.step;

public abstract class BaseRequest {
}

/*
 * Models the login flow's states. Three of them are stateless singletons (disabled, initializing,
 * loading), and two are value classes carrying an SDK result code and message. The value classes
 * compare by code and message, so two FailedState objects with the same pair are equal and hash
 * alike. The singletons compare by identity.
 */
package app.login.onekey.jverify;

import app.module.core.support.StringDecoder;

import java.util.Objects;

public interface LoginState {

    final class DisabledState implements LoginState {
        public static final DisabledState INSTANCE = new DisabledState();
    }

    final class InitializingState implements LoginState {
        public static final InitializingState INSTANCE = new InitializingState();
    }

    final class LoadingState implements LoginState {
        public static final LoadingState INSTANCE = new LoadingState();
    }

    /**
     * Holds the code and message passed to the constructor as given; neither is checked.
     */
    final class FailedState implements LoginState {

        public final int code;
        public final String message;

        public FailedState(int code, String message) {
            this.code = code;
            this.message = message;
        }

        @Override
        public String toString() {
            // Builds the text from a decoded prefix, the code, a decoded separator, the message
            // and a closing parenthesis.
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message
                    + ')';
        }

        @Override
        public int hashCode() {
            // Multiplies code by 31 and adds the message hash; for code 2, the result is 62 plus
            // the message's hash, with int overflow wrapping.
            return ((code) * 31) + message.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            // The instanceof check also rejects null and CarrierErrorState, so a failure and a
            // carrier error with the same code and message are never equal.
            if (!(other instanceof FailedState)) return false;
            final FailedState it = (FailedState) other;
            if (((code) != (it.code))) return false;
            if (!(Objects.equals(message, it.message))) return false;
            return true;
        }
    }

    final class CarrierErrorState implements LoginState {

        public final int code;
        public final String message;

        public CarrierErrorState(int code, String message) {
            this.code = code;
            this.message = message;
        }

        @Override
        public String toString() {
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message
                    + ')';
        }

        @Override
        public int hashCode() {
            return ((code) * 31) + message.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof CarrierErrorState)) return false;
            final CarrierErrorState it = (CarrierErrorState) other;
            if (((code) != (it.code))) return false;
            if (!(Objects.equals(message, it.message))) return false;
            return true;
        }

        /**
         * True only for code 7000; the message plays no part.
         */
        public final boolean isSpecificError() {
            return (7000 == code);
        }
    }

}

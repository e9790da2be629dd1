/*
 * Holds one parsed rule: five per-action limits, where -1 means no limit, and two extra integers.
 */
package app.sdk.core.limits.model;

public class Rule {

    public Limits limits = new Limits();

    public static class Limits {
        /**
         * A -1 default means no limit, because LimitedPolicy allows any count when the limit is
         * negative.
         */
        public int launchLimit = -1;
        public int sessionLimit = -1;
        public int crashLimit = -1;
        public int openLimit = -1;
        public int upgradeLimit = -1;

        @Override
        public String toString() {
            return "";
        }
    }

    public Extra extra = new Extra();

    public static class Extra {
        /**
         * Defaults to 0 here, but parseRule sets -1 when the extra object lacks the key.
         */
        public int first = 0;
        public int second = 0;

        @Override
        public String toString() {
            return "";
        }
    }

    @Override
    public String toString() {
        return "";
    }
}

package stat.error;

// Thrown by the event checks (stat.check.ParamChecker) for a parameter the stats SDK cannot take at all.
public class ParamCheckException extends RuntimeException {
    public ParamCheckException(String message) {
        super(message);
    }
}

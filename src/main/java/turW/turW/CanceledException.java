/*
 * IOException thrown at cancellation checkpoints, so cancellation follows network-failure paths.
 */
package turW.turW;

import java.io.IOException;

public class CanceledException extends IOException
{
    public CanceledException()
    {
    }
}

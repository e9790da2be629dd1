/*
 * Runs an external ping command through Runtime.exec, collects its standard output as text and
 * parses that text into a PingStats. doPing drives the whole flow. resolveHost reduces a URL to
 * its host, buildCommand formats the command, runCommand captures the output, and the parsers read
 * the body, the first reply line, the summary times and the elapsed time. Each parser catches its
 * own exceptions, so a malformed section only leaves its fields at their defaults. One PingStats
 * is created per Pinger and returned by every call, so repeated pings write into the same object.
 */
package sdk.core.lib.monitor.network.ping;

import app.module.core.support.StringDecoder;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;

public class Pinger {

    public int count;
    public int packetSize;
    public String target;
    public PingStats stats;

    /**
     * packetSize comes first here, but buildCommand receives count first.
     */
    public Pinger(int packetSize, int count, String target) {
        this.count = count;
        this.packetSize = packetSize;
        this.target = target;
        stats = new PingStats();
        stats.setHost(target);
    }

    public Pinger(String target) {
        // Defaults are a packet size of 32 and a count of 10.
        this(32, 10, target);
    }

    public PingStats ping() {
        return doPing();
    }

    public final PingStats doPing() {
        // The local variable shadows the field. Input that is not a URL comes back unchanged, so a
        // plain host name passes straight through.
        String target = resolveHost(this.target);
        // A null or empty host skips the command entirely, and status -1 marks that case.
        if (TextUtils.isEmpty(target)) {
            stats.setStatusCode(-1);
            return stats;
        }
        String result = runCommand(buildCommand(count, packetSize, target));
        try {
            // A null result means runCommand hit an IOException. In that case no status is set and
            // the untouched stats object is returned.
            if (result != null) {
                // 200 is set before parsing, and parseReplies may pass a different number to the
                // same setter.
                stats.setStatusCode(200);
                stats.setBody(extractBody(result));
                parseReplies(result, stats);
                parseStats(result, stats);
                parseElapsed(result, stats);
            }
        } catch (Exception e) {
            stats.setStatusCode(-1);
            e.printStackTrace();
        }
        return stats;
    }

    // Runs the command and returns its output, or null on an I/O failure.
    public final String runCommand(String command) {
        Process process = null;
        try {
            // exec with a single string splits it on whitespace, so every space-separated part of
            // the formatted command becomes its own argument.
            process = Runtime.getRuntime().exec(command);
            InputStream is = process.getInputStream();
            BufferedReader reader = new BufferedReader(new InputStreamReader(is));
            StringBuilder builder = new StringBuilder();
            String line;
            // Reading stops at end of stream, which comes when the process closes its output. Each
            // line gets its newline back so the parsers' indexOf("\n") searches still find line
            // ends.
            for (; ; ) {
                line = reader.readLine();
                if (line == null)
                    break;
                builder.append(line);
                builder.append("\n");
            }
            reader.close();
            is.close();
            return builder.toString();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
    }

    /**
     * DefaultLocale is suppressed because String.format uses the device locale here. The arguments
     * go in as count, packet size, host.
     */
    @SuppressLint("DefaultLocale")
    public final String buildCommand(int counter, int packageSize, String target) {
        return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), counter, packageSize, target);
    }

    /**
     * new URL throws for text without a known protocol, such as a bare host name, and the catch
     * then returns the input as is. A string with a scheme yields only its host part.
     */
    public final String resolveHost(String target) {
        try {
            URL url = new URL(target);
            return url.getHost();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return target;
    }


    public final String extractBody(String result) {
        String body = null;
        try {
            if (result.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                int start = result.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
                int end = result.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The body starts one character past the first marker's position. If the end
                // marker lies before that, substring throws and body stays null.
                body = result.substring(start + 1, end);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return body;
    }


    // Reads the values of the first reply line.
    public final void parseReplies(String result, PingStats stats) {
        try {
            if (result.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                int head = result.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The header line is skipped: the reply line is the text after the first newline
                // following the marker, up to the next newline.
                int headEnd = result.indexOf("\n", head);
                String headLine = result.substring(headEnd + 1);
                String replies = headLine.substring(0, headLine.indexOf("\n"));
                // Every piece of the reply line is tested against five markers, and a piece
                // matching several markers is parsed by each. The catch sits outside the loop, so
                // one NumberFormatException stops all remaining pieces.
                for (String reply : replies.split(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    if (reply.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        String ttl = reply.substring(0, reply.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{})));
                        stats.setBytes(Integer.parseInt(ttl));
                    }
                    if (reply.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        String icmp_seq = reply.substring(0, reply.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{})));
                        stats.setIcmpSeq(Integer.parseInt(icmp_seq));
                    }
                    if (reply.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        String ttl = reply.substring(0, reply.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{})));
                        // This number goes to setStatusCode, the same setter doPing used for 200.
                        stats.setStatusCode(Integer.parseInt(ttl));
                    }
                    if (reply.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        String ttl = reply.substring(0, reply.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{})));
                        stats.setLoss(Float.parseFloat(ttl));
                    }
                    if (reply.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        // The value starts two characters after the last match of one marker and
                        // ends at the first match of another.
                        String ttl = reply.substring(reply.lastIndexOf(StringDecoder.decode(new byte[]{}, new byte[]{})) + 2,
                                reply.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{})));
                        stats.setTtl(Integer.parseInt(ttl));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void parseElapsed(String result, PingStats stats) {
        try {
            if (result.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                int head = result.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
                int end = result.indexOf("\n", result.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{})));
                String ealapse = result.substring(head, end);
                // The number is read from index 4 up to the first space. For a line "abcd123 ms"
                // that gives substring(4, 7), which is "123". A space before index 4 makes
                // substring throw, and elapsed is then not set.
                int time = Integer.parseInt(ealapse.substring(4, ealapse.indexOf(" ")));
                stats.setElapsed(time);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Reads min/avg/max/mdev from the summary line.
    public final void parseStats(String result, PingStats stats) {
        try {
            if (result.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                int head = result.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String statsLine = result.substring(head);
                int split = statsLine.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The values start two characters past the split marker, and all the text after
                // that point is cut into pieces.
                String statsData = statsLine.substring(split + 2);
                String[] data = statsData.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                stats.setRttMin(Float.parseFloat(data[0]));
                // Index 1 goes to the average and index 2 to the maximum, matching the order of
                // the values in the summary.
                stats.setRttAvg(Float.parseFloat(data[1]));
                stats.setRttMax(Float.parseFloat(data[2]));
                // The fourth piece still has trailing text, so it is cut at another marker before
                // parsing. With fewer than four pieces, the array access throws and mdev is never
                // set.
                stats.setRttMdev(Float.parseFloat(data[3].substring(0, data[3].indexOf(StringDecoder.decode(new byte[]{}, new byte[]{})))));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

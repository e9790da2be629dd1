package app.core.data.parser;

import java.util.ArrayList;
import java.util.List;

// The entry codes that LazyProfitJsonParser.parseEntryList keeps; entries with other codes are skipped.
public final class CodeFilter {
    public final List<String> codes = new ArrayList<>();

    public List<String> getCodes() {
        return codes;
    }
}

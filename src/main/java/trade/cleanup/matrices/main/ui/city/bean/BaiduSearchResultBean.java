package trade.cleanup.matrices.main.ui.city.bean;

import java.util.List;

// The answer of the city suggestion service: the places found and the kind of result.
public class BaiduSearchResultBean {
    public int status;
    public String result_type;
    public List<Results> results;

    public int getStatus() {
        return status;
    }

    public String getResult_type() {
        return result_type;
    }

    public List<Results> getResults() {
        return results;
    }
}

/*
 * One text, plus the start and end date strings bounding when it applies.
 */
package app.sdk.core.feature.weather.tips;

public class DatedText {
    public String text;
    public String startDate;
    public String endDate;
}

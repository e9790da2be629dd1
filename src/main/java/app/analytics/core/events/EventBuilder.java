/*
 * Collects optional event fields through chained setters or direct assignment, then turns them
 * into a Bundle whose keys come from StringDecoder. Through EventBase.build() that bundle is
 * captured in a LoggedEvent, which reports it under this class's fixed id and decoded key. The
 * builder keeps no other state, so reusing one instance after build() carries its fields into the
 * next bundle.
 */
package app.analytics.core.events;

import android.os.Bundle;
import app.module.core.support.StringDecoder;

public class EventBuilder extends EventBase {
  public String name;
  public String group;
  public String source;
  public String extra;
  public Integer pageIndex;
  public Integer sequence;
  public String message;
  public Integer count;
  public String referrer;
  public String category;
  public String label;
  public String screenName;
  public String url;
  public String detail;
  public Integer level;
  public Integer priority;
  public String medium;
  public String path;
  public String action;
  public String tag;
  public Long timestamp;

  /**
   * Each setter stores the value without checks and returns this, so calls chain; fields with no
   * setter here, such as url or count, are set by direct assignment.
   */
  public EventBuilder setName(String name) { this.name = name; return this; }

  public EventBuilder setGroup(String group) { this.group = group; return this; }

  public EventBuilder setTimestamp(Long timestamp) { this.timestamp = timestamp; return this; }

  public EventBuilder setPath(String path) { this.path = path; return this; }

  public EventBuilder setCategory(String category) { this.category = category; return this; }

  public EventBuilder setScreenName(String screenName) { this.screenName = screenName; return this; }

  public EventBuilder setMessage(String message) { this.message = message; return this; }

  public EventBuilder setTag(String tag) { this.tag = tag; return this; }

  // The kind of event and its error text, as the web page clients report them.
  public String type;
  public String error;

  public EventBuilder setType(String type) { this.type = type; return this; }

  public EventBuilder setError(String error) { this.error = error; return this; }

  public EventBuilder setAction(String action) { this.action = action; return this; }

  public EventBuilder setLabel(String label) { this.label = label; return this; }

  public EventBuilder setSource(String source) { this.source = source; return this; }

  // The price of the order an event is about (the refund page reports it).
  public String price;

  public EventBuilder setPrice(String price) { this.price = price; return this; }

  /**
   * Adds one entry per field that holds a value: strings must be non-null and non-empty, numbers
   * only non-null, so an empty string is dropped like null while a count of 0 is kept. For
   * example, setName("a").setMessage("") yields a bundle with the name entry alone. Each key is
   * decoded afresh on every call.
   */
  @Override public Bundle toBundle() {
    Bundle bundle = new Bundle();

    if (name != null && !name.isEmpty())
      bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), name);
    if (group != null && !group.isEmpty())
      bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), group);
    if (source != null && !source.isEmpty())
      bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), source);
    if (extra != null && !extra.isEmpty())
      bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), extra);
    // Integer fields unbox into putInt, and the null check guards each one, since unboxing null
    // would throw.
    if (pageIndex != null)
      bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), pageIndex);
    if (sequence != null)
      bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), sequence);
    if (message != null && !message.isEmpty())
      bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
    if (count != null)
      bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), count);
    if (referrer != null && !referrer.isEmpty())
      bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), referrer);
    if (category != null && !category.isEmpty())
      bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), category);
    if (label != null && !label.isEmpty())
      bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), label);
    if (screenName != null && !screenName.isEmpty())
      bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), screenName);
    if (url != null && !url.isEmpty())
      bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
    if (detail != null && !detail.isEmpty())
      bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), detail);
    if (level != null)
      bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), level);
    if (priority != null)
      bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), priority);
    if (medium != null && !medium.isEmpty())
      bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), medium);
    if (path != null && !path.isEmpty())
      bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), path);
    if (action != null && !action.isEmpty())
      bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), action);
    if (type != null && !type.isEmpty())
      bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
    if (error != null && !error.isEmpty())
      bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), error);
    if (tag != null && !tag.isEmpty())
      bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), tag);
    // The timestamp is stored with putLong, so readers must fetch it as a long, not an int.
    if (timestamp != null)
      bundle.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), timestamp);
    // Price is held as a string, so it follows the string rule: an empty price is left out.
    if (price != null && !price.isEmpty())
      bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), price);

    return bundle;
  }

  /**
   * The id is a constant, the same for every EventBuilder instance whatever its fields hold.
   */
  @Override public int eventId() {
    return 67244405;
  }

  /**
   * The key is decoded on each call; LoggedEvent.send() reaches this through the wrapper that
   * build() returns.
   */
  @Override public String eventKey() {
    return StringDecoder.decode(new byte[]{}, new byte[]{});
  }
}

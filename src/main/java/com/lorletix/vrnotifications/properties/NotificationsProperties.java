/*
 * Notification payload carried across processes as nine strings, read and written in the same
 * order. Reading rejects a missing fbid or type and turns a missing tag into an empty string.
 * Equality compares seven fields, and the hash uses four of them.
 */
package com.lorletix.vrnotifications.properties;

import app.consent.ActionMatcher;
import app.consent.ComposeHelpers;
import app.consent.ParcelCreator;
import app.consent.ScalarHelpers;

import android.os.Parcel;
import android.os.Parcelable;

public final class NotificationsProperties implements Parcelable {
  public String fbid;
  public String subtitle;
  public String type;
  public String tag;
  public final String imageUrl;
  public final String title;
  public final String message;
  public final String deepLink;
  public final String actionUrl;
  // A silent payload carries its JSON data in the message field.
  public final String data;

  public static final Parcelable.Creator<NotificationsProperties> CREATOR = new ParcelCreator(20);

  /**
   * Fields must be read in the same order writeToParcel writes them; swapping two reads would put,
   * for example, the title into the image URL.
   */
  public NotificationsProperties(Parcel in) {
    String fbid = in.readString();
    String subtitle = in.readString();
    String type = in.readString();
    String tag = in.readString();
    String imageUrl = in.readString();
    String title = in.readString();
    String message = in.readString();
    String deepLink = in.readString();
    String actionUrl = in.readString();

    // Only fbid and type are required. The other strings may remain null, except tag, which gets a
    // default below.
    if (fbid == null) {
      throw ScalarHelpers.newIllegalArgument("FBID cannot be null");
    }
    if (type == null) {
      throw ScalarHelpers.newIllegalArgument("Type cannot be null");
    }
    this.fbid = fbid;
    this.subtitle = subtitle;
    this.type = type;
    this.tag = tag == null ? "" : tag;
    this.imageUrl = imageUrl;
    this.title = title;
    this.message = message;
    this.deepLink = deepLink;
    this.actionUrl = actionUrl;
    // data is never read from or written to the parcel; it always mirrors message, so the reader
    // rebuilds it.
    this.data = message;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj == null || getClass() != obj.getClass()) return false;
    NotificationsProperties that = (NotificationsProperties) obj;
    // imageUrl, title and data are left out of the comparison.
    return ActionMatcher.matches(fbid, that.fbid) &&
            ActionMatcher.matches(subtitle, that.subtitle) &&
            ActionMatcher.matches(tag, that.tag) &&
            ActionMatcher.matches(message, that.message) &&
            ActionMatcher.matches(deepLink, that.deepLink) &&
            ActionMatcher.matches(actionUrl, that.actionUrl) &&
            ActionMatcher.matches(type, that.type);
  }

  @Override
  public int hashCode() {
    // Combines fbid, subtitle, type and tag using the usual 31 multiplier; tag is null-checked
    // inline rather than through the helper.
    int result = ComposeHelpers.safeHashCode(fbid);
    result = 31 * result + ComposeHelpers.safeHashCode(subtitle);
    result = 31 * result + ComposeHelpers.safeHashCode(type);
    result = 31 * result + (tag != null ? tag.hashCode() : 0);
    return result;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(fbid);
    dest.writeString(subtitle);
    dest.writeString(type);
    dest.writeString(tag);
    dest.writeString(imageUrl);
    dest.writeString(title);
    dest.writeString(message);
    dest.writeString(deepLink);
    dest.writeString(actionUrl);
  }
}

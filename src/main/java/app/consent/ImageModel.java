package app.consent;

/** What an image request loads (its model). */
public interface ImageModel {
}

package app.consent;

/** A model that only the image loading spec's own resolver knows how to load. */
public interface CustomTarget extends ImageModel {
}

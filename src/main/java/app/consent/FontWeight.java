package app.consent;

/** A font weight (100 thin to 900 black); the one implementation is FontWeightValues. */
public interface FontWeight {
    FontWeightValues Normal = FontWeightValues.Normal;

    int getWeight();
}

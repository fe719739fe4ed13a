package unnamed;

public interface ValueMarker extends KClassifier {
}

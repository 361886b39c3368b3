/*
 * Holds the corner shape, radius and bottom margin that ContentItemAdapter reads when styling a
 * card; the no-argument form gives DEFAULT, radius 5, margin 0.
 */
package unnamed;

public class CornerConfig {
  private float radius = 0f;
  private float margin = 0f;
  private CornerShape shape;

  public CornerConfig() {
    this.shape = CornerShape.DEFAULT;
    this.radius = 5f;
    this.margin = 0f;
  }

  public CornerConfig(CornerShape shape, float radius, float margin) {
    this.shape = shape;
    this.radius = radius;
    this.margin = margin;
  }

  CornerShape getShape() {
    return shape;
  }

  float getRadius() {
    return radius;
  }

  float getMargin() {
    return margin;
  }
}

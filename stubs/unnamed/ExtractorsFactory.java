// Stand-in for ExoPlayer r2.4's DefaultExtractorsFactory (ExoPlayer is not served); imported by VideoViewActivity as unnamed.ExtractorsFactory.
package unnamed;

public class ExtractorsFactory {
}

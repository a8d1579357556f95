package app.core;

import android.content.res.AssetManager;

/**
 * Creates {@link Fetcher} instances for files in the app's assets.
 */
public interface AssetLoader {

    /**
     * Opens a {@link Fetcher} for a file from the assets.
     *
     * @param assetManager the AssetManager used to open the asset.
     * @param path         path of the asset.
     * @return {@link Fetcher} from which the file can be read.
     */
    Fetcher openAsset(AssetManager assetManager, String path);
}

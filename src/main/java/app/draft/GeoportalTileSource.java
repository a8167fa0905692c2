/*
 * Builds Géoplateforme WMTS GetTile URLs for osmdroid by splitting the tile index into zoom, x and
 * y, while layerKind picks the layer, style and image format inserted into the query. The host is
 * read from the jalvedex.ign.url system property on every request, so changing that property
 * redirects later tiles without rebuilding the source.
 */
package app.draft;

import app.compose.BooleanHashUtils;
import org.osmdroid.tileprovider.tilesource.XYTileSource;
import org.osmdroid.util.MapTileIndex;

/**
 * Source de tuiles Géoplateforme (WMTS) : l'URL est construite à partir du zoom, de x et de y.
 *
 * `layerKind` :
 *   0 = Parcellaire Express (cadastre)
 *   1 = Orthophotos
 *   autre = Plan IGN v2
 */
public final class GeoportalTileSource extends XYTileSource {

    public final int layerKind;

    public GeoportalTileSource(
            String name,
            int minZoom,
            int maxZoom,
            int tileSizePixels,
            String imageFilenameEnding,
            String[] baseUrl,
            int layerKind) {
        super(name, minZoom, maxZoom, tileSizePixels, imageFilenameEnding, baseUrl);
        this.layerKind = layerKind;
    }

    @Override
    public String getTileURLString(long pMapTileIndex) {
        // Only 0 and 1 are matched; every other value, negative ones included, yields the Plan IGN
        // v2 URL.
        switch (this.layerKind) {
            case 0: {
                int zoom = MapTileIndex.getZoom(pMapTileIndex);
                int x = MapTileIndex.getX(pMapTileIndex);
                int y = MapTileIndex.getY(pMapTileIndex);
                return BooleanHashUtils.buildTileUrl(zoom, y, System.getProperty("jalvedex.ign.url", "https://data.geopf.fr") + "/wmts?SERVICE=WMTS&REQUEST=GetTile&VERSION=1.0.0&LAYER=CADASTRALPARCELS.PARCELLAIRE_EXPRESS&STYLE=PCI%20vecteur&FORMAT=image/png&TILEMATRIXSET=PM&TILEMATRIX=", "&TILEROW=", "&TILECOL=").append(x).toString();
            }
            case 1: {
                int zoom = MapTileIndex.getZoom(pMapTileIndex);
                int x = MapTileIndex.getX(pMapTileIndex);
                int y = MapTileIndex.getY(pMapTileIndex);
                // Same query as the cadastre branch except for layer and style, and the format is
                // JPEG instead of PNG.
                return BooleanHashUtils.buildTileUrl(zoom, y, System.getProperty("jalvedex.ign.url", "https://data.geopf.fr") + "/wmts?SERVICE=WMTS&REQUEST=GetTile&VERSION=1.0.0&LAYER=ORTHOIMAGERY.ORTHOPHOTOS&STYLE=normal&FORMAT=image/jpeg&TILEMATRIXSET=PM&TILEMATRIX=", "&TILEROW=", "&TILECOL=").append(x).toString();
            }
            default: {
                int zoom = MapTileIndex.getZoom(pMapTileIndex);
                int x = MapTileIndex.getX(pMapTileIndex);
                int y = MapTileIndex.getY(pMapTileIndex);
                return BooleanHashUtils.buildTileUrl(zoom, y, System.getProperty("jalvedex.ign.url", "https://data.geopf.fr") + "/wmts?SERVICE=WMTS&REQUEST=GetTile&VERSION=1.0.0&LAYER=GEOGRAPHICALGRIDSYSTEMS.PLANIGNV2&STYLE=normal&FORMAT=image/png&TILEMATRIXSET=PM&TILEMATRIX=", "&TILEROW=", "&TILECOL=").append(x).toString();
            }
        }
    }
}

// Stand-in for Toro's ExoPlayer Config (im.ene.toro3:toro-ext-exoplayer, not served). The helper here builds its
// players with ExoPlayer's defaults, so a Config carries no settings: create it with new Config().
package im.ene.toro.exoplayer;

public final class Config {
}

// Stand-in for the Bukkit 1.8.8 API: only the members Lobby-System and its stand-in server use.
package org.bukkit.entity;

public enum EntityType {
    PLAYER(Player.class), ZOMBIE(Zombie.class), CREEPER(Creeper.class), ENDERMAN(Enderman.class), PIG_ZOMBIE(PigZombie.class),
    WITCH(Witch.class), WITHER(Wither.class), SKELETON(Skeleton.class), BLAZE(Blaze.class), CAVE_SPIDER(CaveSpider.class),
    SPIDER(Spider.class), ENDERMITE(Endermite.class), GIANT(Giant.class), IRON_GOLEM(IronGolem.class), GUARDIAN(Guardian.class),
    SILVERFISH(Silverfish.class), SNOWMAN(Snowman.class), WOLF(Wolf.class);

    private final Class<? extends Entity> clazz;

    EntityType(Class<? extends Entity> clazz) {
        this.clazz = clazz;
    }

    public Class<? extends Entity> getEntityClass() {
        return clazz;
    }
}

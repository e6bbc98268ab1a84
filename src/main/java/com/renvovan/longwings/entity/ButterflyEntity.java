/*
 * Defines a small flying animal whose variant, size and seed are rolled at spawn from a
 * biome-weighted pool, with a nested moth subtype that uses its own pool, spawn rules and a
 * light-seeking goal. Variant id, nourishment, wall and plant perch flags, seed, size and home
 * position are kept in synced entity data, written to save tags and read back on load. On the
 * server each tick the entity sinks slowly when idle, rises out of water and switches wall and
 * plant perches on or off from the block shapes around it, and any tick may advance crops beneath
 * it. Right-clicking records the variant in every handbook item the player carries, then either
 * feeds the entity a flower or, with a catching net, turns it into an item.
 */
package com.renvovan.longwings.entity;

import com.renvovan.longwings.LongwingsSounds;
import com.renvovan.longwings.api.LongwingsHandler;
import com.renvovan.longwings.block.JarPlaced;
import com.renvovan.longwings.block.LongwingsBlocks;
import com.renvovan.longwings.component.LongwingsComponents;
import com.renvovan.longwings.entity.LongwingsEntityTypes;
import com.renvovan.longwings.entity.ai.ButterflyFeedGoal;
import com.renvovan.longwings.entity.ai.ButterflyFlyToPOIGoal;
import com.renvovan.longwings.entity.ai.ButterflyScareGoal;
import com.renvovan.longwings.entity.ai.ButterflyTemptGoal;
import com.renvovan.longwings.entity.ai.ButterflyWanderGoal;
import com.renvovan.longwings.entity.ai.MothFlyToLightGoal;
import com.renvovan.longwings.item.LongwingsItems;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.FlyingAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.LegacyRandomSource;
import net.minecraft.world.level.levelgen.RandomSupport;
import net.minecraft.world.level.pathfinder.PathType;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

/**
 * Moths are the nested subclass, and code here branches on instanceof MothEntity to pick the
 * variant pool, the item type, the handbook list component and whether companions spawn.
 */
public class ButterflyEntity extends Animal implements FlyingAnimal{
	
    /**
     * Client-side count of airborne ticks in a row. It is reset to zero while grounded, on a wall
     * or in a plant, and every seventh airborne tick plays a flap sound in aiStep.
     */
    public int floatCount;
    /**
     * Horizontal velocity recorded each tick after the server's sink and water adjustments but
     * before wall perching zeroes the motion.
     */
    public float prevDeltaX;
    public float prevDeltaZ;
    /**
     * Set only through setUsingAI. While true, tick never starts a plant perch and clears any
     * current one.
     */
    public boolean isUsingAI;
    public ButterflyVariant variant;
    
    /**
     * Synced keys. Each one gets its default in defineSynchedData, and the getters and setters
     * below read and write them directly.
     */
    private static final EntityDataAccessor<String> DATA_VARIANT_ID = SynchedEntityData.defineId(ButterflyEntity.class, EntityDataSerializers.STRING);
    private static final EntityDataAccessor<Boolean> NOURISHED = SynchedEntityData.defineId(ButterflyEntity.class, EntityDataSerializers.BOOLEAN);
    private static final EntityDataAccessor<Boolean> ONWALL = SynchedEntityData.defineId(ButterflyEntity.class, EntityDataSerializers.BOOLEAN);
    private static final EntityDataAccessor<Boolean> INPLANT = SynchedEntityData.defineId(ButterflyEntity.class, EntityDataSerializers.BOOLEAN);
    private static final EntityDataAccessor<Integer> SEED = SynchedEntityData.defineId(ButterflyEntity.class, EntityDataSerializers.INT);
    private static final EntityDataAccessor<Float> SIZE = SynchedEntityData.defineId(ButterflyEntity.class, EntityDataSerializers.FLOAT);
    private static final EntityDataAccessor<BlockPos>HOME_POS=SynchedEntityData.defineId(ButterflyEntity.class,EntityDataSerializers.BLOCK_POS);

    /**
     * Per-instance random source with its own unique seed. It drives the variant, size and seed
     * rolls, the flap sound, water wandering, nourishment loss and pollination, separately from
     * the level's random.
     */
    private final RandomSource randomSource = new LegacyRandomSource(RandomSupport.generateUniqueSeed());

    /**
     * Crop tags that lower the pollination chance in attemptPlantFertilization. They are checked
     * in order 1, 2, 3, so a crop in several tags gets the chance of the highest level it matches.
     */
    TagKey<Block> pollinationResistantCropsLevel1 = TagKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("longwings", "pollination_resistant_crops_level_1"));
    TagKey<Block> pollinationResistantCropsLevel2 = TagKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("longwings", "pollination_resistant_crops_level_2"));
    TagKey<Block> pollinationResistantCropsLevel3 = TagKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("longwings", "pollination_resistant_crops_level_3"));
    /**
     * Crops in this tag are skipped entirely by pollination.
     */
    TagKey<Block> pollinationBannedCrops = TagKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("longwings", "pollination_banned_crops"));

    /**
     * The move control hovers in place with a maximum turn of 20. BLOCKED path nodes get zero
     * malus, so the navigator no longer treats them as impassable, which is the negative default.
     */
    public ButterflyEntity(EntityType<? extends Animal> type, Level level) {
        super(type, level);
        this.moveControl = new FlyingMoveControl(this, 20, true);
        this.setPathfindingMalus(PathType.BLOCKED, 0.0F);

    }
    
    /**
     * Attribute set registered for this entity type. The flying speed is used by FlyingMoveControl
     * while airborne, and the walking speed is used otherwise.
     */
    public static AttributeSupplier createAttributes() {
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 3.0D)
                .add(Attributes.FLYING_SPEED,0.5f)
                .add(Attributes.MOVEMENT_SPEED, 0.2F)
                .add(Attributes.ATTACK_DAMAGE, 2.0D)
                .add(Attributes.FOLLOW_RANGE, 48.0D)
                .build();
    }
    
    @Override
    public void onSyncedDataUpdated(EntityDataAccessor<?> key) {
    	super.onSyncedDataUpdated(key);
    }

    /**
     * Defaults for a fresh entity: variant "monarch", not nourished, not perched, seed 1, size 1.0
     * and home at the origin. Spawn logic normally overwrites the variant, size and seed.
     */
    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        builder.define(DATA_VARIANT_ID, "monarch");
        builder.define(NOURISHED, false);
        builder.define(ONWALL, false);
        builder.define(INPLANT, false);
        builder.define(SEED, 1);
        builder.define(SIZE, 1.0f);
        builder.define(HOME_POS, new BlockPos(0,0,0));
    }

    /**
     * The home position is split into three int keys, and readAdditionalSaveData must use the same
     * key names.
     */
    public void addAdditionalSaveData(CompoundTag tag) {
        super.addAdditionalSaveData(tag);
        tag.putString("Variant", this.getVariant());
        tag.putBoolean("Nourished", this.isNourished());
        tag.putBoolean("isOnWall", this.isOnWall());
        tag.putBoolean("isInPlant", this.isInPlant());
        tag.putInt("seed",this.getSeed());
        tag.putFloat("size",this.getSize());
        tag.putInt("HomePosX", this.getHomePos().getX());
        tag.putInt("HomePosY", this.getHomePos().getY());
        tag.putInt("HomePosZ", this.getHomePos().getZ());
    }

    /**
     * Missing keys come back as CompoundTag's defaults of false, 0 or 0.0. A tag without "size"
     * therefore loads with size 0.0, and one without home keys loads with home at the origin.
     */
    public void readAdditionalSaveData(CompoundTag tag) {
        super.readAdditionalSaveData(tag);
        this.entityData.set(NOURISHED,tag.getBoolean("Nourished"));
        this.entityData.set(ONWALL,tag.getBoolean("isOnWall"));
        this.entityData.set(INPLANT,tag.getBoolean("isInPlant"));
        this.entityData.set(SEED,tag.getInt("seed"));
        this.entityData.set(SIZE,tag.getFloat("size"));
        var i =tag.getInt("HomePosX");
        var j =tag.getInt("HomePosY");
        var k =tag.getInt("HomePosZ");
        this.entityData.set(HOME_POS,new BlockPos(i,j,k));
        if(tag != null) {
            if (tag.getString("variant") != null) {
                this.entityData.set(DATA_VARIANT_ID, tag.getString("Variant"));
            }
        }
    }

    /**
     * Always false, so no held item counts as food for the breeding and feeding logic inherited
     * from Animal.
     */
    public boolean isFood(ItemStack itemStack) {
        return false;
    }

    public Float getSize() {
        return this.entityData.get(SIZE);
    }

    public void setSize(float size) {
        this.entityData.set(SIZE, size);
    }

    public Integer getSeed() {
        return this.entityData.get(SEED);
    }

    public void setSeed(int seed) {
        this.entityData.set(SEED, seed);
    }

    public BlockPos getHomePos(){
        return this.entityData.get(HOME_POS);
    }

    public void setHomePos(BlockPos homePos){
        this.entityData.set(HOME_POS, homePos);

    }

    /**
     * All variant and group logic runs from here when the entity is first spawned, not when it is
     * loaded from save data.
     */
    @Nullable
    @Override
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnType, @Nullable SpawnGroupData spawnGroupData) {
        return setButterflyVariantOnBiome(level, difficulty, spawnType, spawnGroupData);
    }

    /**
     * Counts steps until a draw falls below startProbability / (1 + i * scale). That threshold
     * shrinks with i, so later steps pass more easily. With start 0.85 and scale 0.75, step 0
     * stops on draws under 0.85 and step 1 on draws under about 0.486.
     */
    public int randomHighBiasedCount(int groupMaxCount, float startProbability, float scale){
        RandomSource random = this.randomSource;
        int amount = 0;
        for (int i = 0; i < groupMaxCount; i++) {
            if (random.nextFloat() < startProbability / (1 + i * scale)) break;
                amount++;
        }
        return amount;
    }

    /**
     * Counts steps while each draw stays at or below startProbability / (1 + i * scale), so every
     * further step is less likely and the result runs from 0 to groupMaxCount. With (6, 0.85,
     * 0.75) the steps pass with chance 0.85, about 0.486 and 0.34. That gives 0 with chance 0.15
     * and exactly 1 with about 0.44.
     */
    public int randomLowBiasedCount(int groupMaxCount, float startProbability, float scale){
        RandomSource random = this.randomSource;
        int amount = 0;
        for (int i = 0; i < groupMaxCount; i++) {
            if (random.nextFloat() > startProbability / (1 + i * scale)) break;
            amount++;
    }
    return amount;
    }

    /**
     * Chooses a weighted variant for this entity and applies its traits. For natural or
     * chunk-generation spawns of non-moths, it also queues a small group of companions at the same
     * position. It returns null without calling super when the biome matched no variant.
     */
    public SpawnGroupData setButterflyVariantOnBiome(ServerLevelAccessor serverLevel, DifficultyInstance difficulty, MobSpawnType spawnType, SpawnGroupData spawngroupdata){
        // Moths and butterflies draw from separate pools, so both the habitat filter and the
        // fallback depend on the subtype.
        ButterflyVariant[] invertebrateVariants;
        if(this instanceof MothEntity){
            invertebrateVariants = ButterflyVariant.getMothVariantPool();
        }else{
            invertebrateVariants = ButterflyVariant.getButterflyVariantPool();
        }

        // Kept only if the rolled id matches no pool entry, since the id is always taken from the
        // pool or the fallback.
        ButterflyVariant variant = ButterflyVariant.PAINTED_LADY;
        Biome biome = level().getBiome(blockPosition()).value();
        List<String> weightedVariantIds = new ArrayList<>();
        boolean cannotSpawnNaturally = false;
        RandomSource random = this.randomSource;
        float biomeTemp = LongwingsHandler.getBiomeTemperature(biome);
        float biomeHumid = LongwingsHandler.getBiomeHumidity(biome);

        // Each variant whose temperature and humidity ranges, bounds included, contain the biome's
        // values adds its id as many times as its spawn rarity. Rarity therefore works as a
        // weight: with rarities 3 and 1 the picks are 75% and 25%.
        for (int i = 0; i < invertebrateVariants.length; i++) {
            ButterflyVariant selectedVariant = invertebrateVariants[i];
            boolean hasValidHabitatConditions = biomeTemp >= selectedVariant.minTemp() &&
                    biomeTemp <= selectedVariant.maxTemp() &&
                    biomeHumid >= selectedVariant.minHumidity() &&
                    biomeHumid <= selectedVariant.maxHumidity();

            if (hasValidHabitatConditions) {
                for (int j = 0; j < selectedVariant.getButterflySpawnRarity(); j++) {
                    weightedVariantIds.add(selectedVariant.getButterflyStringId());
                }
            }
        }



        // With no habitat match, a single fallback id makes the pick certain. The flag makes
        // natural spawns bail out later, but spawn eggs and other spawn types keep the fallback
        // variant.
        if(weightedVariantIds.isEmpty()){
            weightedVariantIds.add((this instanceof MothEntity ? ButterflyVariant.SMALL_WHITE_WAVE.getButterflyStringId() : ButterflyVariant.PAINTED_LADY.getButterflyStringId()));
            cannotSpawnNaturally = true;
        }
            // String.matches treats the id as a regular expression, and the loop keeps the last
            // pool entry that matches.
            String randomButterflyVariantString = weightedVariantIds.get(random.nextInt(weightedVariantIds.size()));
            for (int i = 0; i < invertebrateVariants.length; i++) {
                if (randomButterflyVariantString.matches(invertebrateVariants[i].getButterflyStringId())) {
                    variant = invertebrateVariants[i];
                }

            }
            // Traits are applied to this entity before the natural-spawn check, so even a spawn
            // that later returns null has its variant, size and seed set.
            applyLepidopteraTraits(variant, this);

        boolean naturalSpawn = spawnType == MobSpawnType.CHUNK_GENERATION || spawnType == MobSpawnType.NATURAL;

        if(naturalSpawn){

            // Most places use the roll above, but biomes with humidity at or below zero use (3,
            // 0.25, 0.9). There the chance of any extra is only 0.25, and at most three can
            // appear.
            int extraButterflys = randomLowBiasedCount(6, 0.85F, 0.75F);
            if(biomeHumid <= 0f){
                extraButterflys = randomLowBiasedCount(3, 0.25F, 0.9F);
            }
            boolean isMoth = (this instanceof MothEntity);
            boolean canGenerateNewVariantsInGroup = false;

            // Returning here skips both the companion group and super.finalizeSpawn.
            if(cannotSpawnNaturally){
                return null;
            }

            // Companions start with the leader's variant. Once mixing is switched on it stays on,
            // and every later companion rerolls.
            ButterflyVariant companionVariant = variant;

            // Moths never get companions.
            if(!isMoth && extraButterflys > 0) {
                for (int i = 0; i < extraButterflys; i++) {
                    if (level().isLoaded(blockPosition())) {
                        ButterflyEntity newEntity = LongwingsEntityTypes.BUTTERFLY.create(level());

                        // The chance to start mixing grows with the index. With 4 extras the steps
                        // pass with 0.0625, 0.125, 0.1875 and 0.25.
                        if (random.nextFloat() <= (((i + 1) * 0.25f) / extraButterflys)) {
                            canGenerateNewVariantsInGroup = true;
                        }

                        if (canGenerateNewVariantsInGroup) {
                            randomButterflyVariantString = weightedVariantIds.get(random.nextInt(weightedVariantIds.size()));
                            for (ButterflyVariant butterflyVariant : invertebrateVariants) {
                                if (randomButterflyVariantString.matches(butterflyVariant.getButterflyStringId())) {
                                    companionVariant = butterflyVariant;
                                }

                            }
                        }
                        // Companions copy the leader's position and rotation, so the group starts
                        // stacked on one spot.
                        newEntity.moveTo(position().x(), position().y(), position().z(), getYRot(), getXRot());
                        // The leader's random source rolls the companion's size and seed.
                        applyLepidopteraTraits(companionVariant, newEntity);
                        // The new entity is handed to the server executor rather than added inline
                        // during the leader's finalizeSpawn.
                        level().getServer().execute(() -> {
                            level().addFreshEntity(newEntity);
                        });
                    }
                }
            }
        }
        return super.finalizeSpawn(serverLevel, difficulty, spawnType, spawngroupdata);
    }

    /**
     * Size is 0.5 + r/2, in [0.5, 1.0), unless the variant is NORMAL, giving 0.85 + r/5 in [0.85,
     * 1.05), or LARGER, giving 0.85 + r/3 capped at 1.15. For LARGER with r = 0.4, 0.9833 is
     * stored as 0.98 after rounding to two decimals.
     */
    public void applyLepidopteraTraits(ButterflyVariant traitsVariant, ButterflyEntity target){
        RandomSource random = this.randomSource;

        float butterflySize = Math.min(1.0f, Math.max(0.5f, 0.5f + ((random.nextFloat()) / 2.0f)));

        if (traitsVariant.getButterflySize() == EnumButterflyTraits.ButterflySizes.NORMAL){
            butterflySize = Math.min(1.15f, Math.max(0.85f, 0.85f + ((random.nextFloat()) / 5.0f)));
        }
        if (traitsVariant.getButterflySize() == EnumButterflyTraits.ButterflySizes.LARGER){
            butterflySize = Math.min(1.15f, Math.max(0.85f, 0.85f + ((random.nextFloat()) / 3.0f)));
        }

        target.setVariant(traitsVariant.getButterflyStringId());
        target.setSize((float) (Math.round(butterflySize * 100.0f) / 100.0));
        // nextInt(100) gives 0 to 99, which fits in a byte unchanged, so the seed stays in that
        // range.
        target.setSeed((byte) random.nextInt(100));
    }

    @Override
    public boolean onGround() {
        return super.onGround();
    }
    
    public void setOnGround(boolean onGround) {
        super.setOnGround(onGround);
    }

    /**
     * Lower numbers take priority: scaring comes first, then tempting by items in the tempt tag,
     * then feeding, points of interest and finally wandering.
     */
    @Override
    protected void registerGoals() {
    	super.registerGoals();
    	this.goalSelector.addGoal(1, new ButterflyScareGoal(this));
        this.goalSelector.addGoal(2, new ButterflyTemptGoal(this, Ingredient.of(TagKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath("longwings", "butterfly_tempt_items")))));
        this.goalSelector.addGoal(3, new ButterflyFeedGoal(this, 7, LongwingsBlocks.SUGAR_WATER_BOWL));
        this.goalSelector.addGoal(4, new ButterflyFlyToPOIGoal(this));
    	this.goalSelector.addGoal(5, new ButterflyWanderGoal(this));
    }

    /**
     * Floating lets the navigator keep paths through water, and passing doors allows routes
     * through doorways.
     */
    protected PathNavigation createNavigation(Level level) {
        ButterflyFlightNavigation navigation = new ButterflyFlightNavigation(this, level);
        navigation.setCanFloat(true);
        navigation.setCanPassDoors(true);
        return navigation;
    }
   
    
    /**
     * The passed distance is ignored and the parent is always asked about squared distance 5.0, so
     * the answer is the same for any viewer distance.
     */
    @Override
    public boolean shouldRenderAtSqrDistance(double distance) {
        return super.shouldRenderAtSqrDistance(5.0D);
    }

    /**
     * Inside a jar the movement skips collision and sets the position directly within a box in the
     * block. X and Z stay between 0.35 and 0.65. Y stays between 0.15 and 0.5 when the jar is
     * closed, and has only the 0.15 floor when it is open, so the entity can rise out.
     */
    @Override
    public void move(MoverType type,Vec3 pos) {
        if (isInsideJar()) {
            Level world = this.level();
            BlockState state = world.getBlockState(this.blockPosition());
            boolean open = state.getValue(JarPlaced.EmptyJarPlaced.OPEN);
            double clampedX = Mth.clamp(this.getX() + pos.x, this.blockPosition().getX() + 0.35, this.blockPosition().getX() + 1 - 0.35);
            double clampedY = (open ? Math.max(this.getY() + pos.y, this.blockPosition().getY() + 0.15): Mth.clamp(this.getY() + pos.y, this.blockPosition().getY() + 0.15, this.blockPosition().getY() + 1 - 0.5F));
            double clampedZ = Mth.clamp(this.getZ() + pos.z, this.blockPosition().getZ() + 0.35, this.blockPosition().getZ() + 1 - 0.35);
            this.setPos(clampedX, clampedY, clampedZ);
        } else {
            super.move(type,pos);
        }
    }
    
    /**
     * True only when the block at the entity's position is the glass jar and the bounding box
     * overlaps the jar's inner box from pixels (4,1,4) to (12,12,12). That box spans 0.25 to 0.75
     * horizontally and 0.0625 to 0.75 vertically within the block.
     */
    public boolean isInsideJar() {
        Level world = this.level();
        BlockState state = world.getBlockState(this.blockPosition());
        if (state.is(LongwingsBlocks.GLASS_JAR)) {
        	VoxelShape testShape = Block.box(4, 1, 4, 12, 12, 12);
        	if (!testShape.isEmpty()) {
	        	if (this.getBoundingBox().move(0, 0, 0).intersects(testShape.bounds().move(this.blockPosition()))) {
	        		return true;
	        	} else {
	        		return false;
	        	}
        	} else {
        		return false;
        	}
        }
        return false;
    }
    
    /**
     * Inside a jar the entity does not push or get pushed by other entities.
     */
    @Override
    protected void pushEntities() {
    	if (!isInsideJar()) {
    		super.pushEntities();
    	}
    }
    
    /**
     * The flap sound plays only on the client and only outside a jar. Its volume is about 0.0075
     * less up to 0.0005, and its pitch is between 0.75 and 1.75.
     */
    @Override
    public void aiStep() {
        super.aiStep();
        if (this.level().isClientSide) {
            if (this.onGround() || isOnWall() || isInPlant()) {
                if (this.floatCount > 0) {
                    this.floatCount = 0;
                }
            } else {
                ++this.floatCount;
                if (this.floatCount % 7 == 0) {
                	if (!this.isInsideJar()) {
	                    this.level().playLocalSound(this.position().x, this.position().y, this.position().z, LongwingsSounds.BUTTERFLY_FLAP, SoundSource.NEUTRAL, 0.0075f - (randomSource.nextFloat() * 0.0005f), 0.75f + randomSource.nextFloat(), false);
                	}
                }
            }
        }
    }

    public void setUsingAI(boolean set) {
        this.isUsingAI = set;
    }

    public boolean isUsingAI() {
        return isUsingAI;
    }

    /**
     * The jar wander, sinking, water escape and perch updates run before the nourishment roll,
     * wall pose and pollination attempt. This order means a perch set this tick already shapes the
     * pose.
     */
    @Override
    public void tick() {
        super.tick();
        if(isInsideJar()) {
	        // On about 1% of ticks inside a jar, a nearby target is picked with X and Z offsets
	        // from -2 to 1 and a Y offset from 0 to 2. The move override then clamps the resulting
	        // motion to the jar.
	        if(level().getRandom().nextFloat() < 0.01) {
	        	this.getNavigation().moveTo(this.getX() + (-2 + level().getRandom().nextInt(4)), this.getY() + level().getRandom().nextInt(3), this.getZ() + (-2 + level().getRandom().nextInt(4)), 0.5);
	        }
        }
    	// Outline shape of the block the entity occupies. An empty shape, as with air, rules out a
    	// plant perch.
    	VoxelShape translucentShape = this.level().getBlockState(this.blockPosition()).getShape(this.level(), this.blockPosition());
        if (!this.level().isClientSide) {

	        // While idle and not perched on a wall or in water, vertical speed drops by 0.0045
	        // each tick, so a hovering entity slowly descends.
	        if (this.getNavigation().isDone() && !this.isOnWall() && !this.isInWater()) {
	        	this.setDeltaMovement(this.getDeltaMovement().x, this.getDeltaMovement().y - 0.0045F, this.getDeltaMovement().z);
	        }

	        if (this.isInWater()) {
	            // Vertical speed is set to a fixed 0.045 upward, not added. When idle with air
	            // above, a target is chosen with X and Z offsets -15 + 2n for n from 0 to 14,
	            // which gives -15 to 13. The Y offset is 0 to 4 and the speed is 0.35 to 1.35.
	            this.setDeltaMovement(this.getDeltaMovement().x, 0.045D, this.getDeltaMovement().z);
	            if (this.getNavigation().isDone()) {
	                if (this.level().getBlockState(this.blockPosition().above()).isAir()) {
	                    this.getNavigation().moveTo(-15 + this.blockPosition().getX() + randomSource.nextInt(15) * 2, this.blockPosition().getY() + randomSource.nextInt(5), -15 + this.blockPosition().getZ() + randomSource.nextInt(15) * 2, 0.35f + randomSource.nextFloat());
	                }
	            }
	        }
        }

        this.prevDeltaX = (float) this.getDeltaMovement().x;
        this.prevDeltaZ = (float) this.getDeltaMovement().z;
        // A probe point 0.105 ahead along the facing axis and 0.105 below eye height. It tests
        // whether a solid block face is directly in front.
        boolean alongZ = this.getDirection() == Direction.NORTH || this.getDirection() == Direction.SOUTH;
        float facingModifier = this.getDirection() == Direction.SOUTH || this.getDirection() == Direction.EAST ? 0.105F : -0.105F;
        Vec3 posFront = this.getEyePosition().add(alongZ ? 0 : facingModifier, -0.105F, alongZ ? facingModifier : 0);
        BlockPos.MutableBlockPos posWall = new BlockPos.MutableBlockPos(posFront.x, posFront.y, posFront.z);
        VoxelShape shape = this.level().getBlockState(BlockPos.containing(posFront)).getCollisionShape(this.level(), BlockPos.containing(posFront));

        if (!this.level().isClientSide()) {
            // A plant perch ends when the AI flag is set, navigation is active or the block has no
            // shape. Vertical speed is zeroed while the flag was set at the start of this check,
            // including on the tick it is cleared.
            if (isInPlant()) {
	            if (this.isUsingAI() || !this.getNavigation().isDone() || translucentShape.isEmpty()) {
	                this.setInPlant(false);
	            }
                this.setDeltaMovement(this.getDeltaMovement().x, this.getDeltaMovement().y * 0.0D, this.getDeltaMovement().z);
            }
            // The wall perch ends once the block at the probe point has no collision shape or its
            // shape bounds no longer contain the probe point.
            if (isOnWall()) {
                if (shape.isEmpty() || (!shape.isEmpty() && !shape.bounds().move(posWall).intersects(new AABB(posFront.x, posFront.y, posFront.z, posFront.x, posFront.y, posFront.z)))) {
                    this.setOnWall(false);
                }
            }

        	if (!isInsideJar()) {
		        BlockState state = this.level().getBlockState(this.blockPosition());
		        // Mud and glass jars never count as plants. Entering a plant perch also stops
		        // navigation, so the idle sink and zeroed vertical speed hold the entity in place.
		        if (!state.is(Blocks.MUD) && !state.is(LongwingsBlocks.GLASS_JAR) && !this.isInPlant() && !this.isUsingAI() && !translucentShape.isEmpty() && this.getBoundingBox().move(0, 0, 0).intersects(translucentShape.bounds().move(this.blockPosition()))) {
		            this.setInPlant(true);
		            this.getNavigation().stop();
		        } 
        	
	            // Resetting the flown distance on landing or perching means a new wall landing
	            // needs more than 1.0 of fresh flight.
	            this.flyDist = (this.onGround() || isOnWall()) ? 0.0F : this.flyDist;
	
	            // A wall perch starts in the first 10 ticks of life, or on a 2.5% chance per tick
	            // after flying more than 1.0. Either way the probe point must lie inside the shape
	            // bounds of a solid block ahead.
	            if ((this.tickCount < 10 || flyDist > 1.0F && randomSource.nextFloat() < 0.025) && !isOnWall() && !shape.isEmpty() && shape.bounds().move(posWall).intersects(new AABB(posFront.x, posFront.y, posFront.z, posFront.x, posFront.y, posFront.z))) {
	                this.setOnWall(true);
	                this.getNavigation().stop();
	            }
        	}
        }
        // Nourishment is lost with a 1 in 100000 chance per tick. This roll runs on both client
        // and server.
        if (randomSource.nextFloat() < 0.00001f && isNourished()) {
            this.setNourishment(false);
        }

        // A wall perch with no path in progress snaps the yaw to the cardinal facing, tilts the
        // pitch to -90 and stops all motion. The old rotations are synced to the new ones, so no
        // turn is interpolated.
        if (this.isOnWall() && !this.getNavigation().isInProgress()) {
            this.setYRot(this.getDirection().toYRot());
            this.setYBodyRot(this.getDirection().toYRot());
            this.setYHeadRot(this.getDirection().toYRot());
            this.yRotO = (this.getYRot());
            this.setXRot(-90.0F);
            this.xRotO = (this.getXRot());
            this.setDeltaMovement(0.0D, 0D, 0D);
        }


        this.attemptPlantFertilization();
    }

    /**
     * Airborne entities get a 1 in 150 chance per tick to scan their own block and the 7 below.
     * Every crop not in the ban tag rolls its own chance, so several crops in the column can each
     * grow one age in one pass. The block change is made only on the server, while particles and
     * sound run on both sides.
     */
    private void attemptPlantFertilization() {
        if (!this.onGround() && randomSource.nextInt(150) == 0) {

            for(int cropNum = 0; cropNum < 8; ++cropNum) {
                BlockState plant = this.level().getBlockState(new BlockPos(this.getBlockX(), this.getBlockY() - cropNum, this.getBlockZ()));
                Block block = plant.getBlock();
                if (block instanceof CropBlock && !plant.is(pollinationBannedCrops)) {
                    float pollinationChance = 1.0f;
                    if(plant.is(pollinationResistantCropsLevel1)){
                        pollinationChance = 0.25f;
                    }
                    if(plant.is(pollinationResistantCropsLevel2)){
                        pollinationChance = 0.1f;
                    }
                    if(plant.is(pollinationResistantCropsLevel3)){
                        pollinationChance = 0.01f;
                    }
                    if(randomSource.nextFloat() <= pollinationChance) {
                        this.level().addParticle(ParticleTypes.FALLING_NECTAR, this.position().x, this.position().y, this.position().z, 0.0D, 0.0D, 0.0D);
                        CropBlock crops = (CropBlock) block;
                        // Crops already at max age still show the nectar particle but get no
                        // sound, growth or green particles.
                        if (crops.getAge(plant) < crops.getMaxAge()) {
                            this.level().playSound((Player) null, this.position().x, this.position().y - cropNum, this.position().z, SoundEvents.CROP_PLANTED, SoundSource.NEUTRAL, 0.15F, (float) Math.random() + 1.0F);
                            if (!this.level().isClientSide()) {
                                this.level().setBlockAndUpdate(new BlockPos(this.getBlockX(), this.getBlockY() - cropNum, this.getBlockZ()), crops.getStateForAge(crops.getAge(plant) + 1));
                            }

                            for (int i = 0; i < 5; ++i) {
                                this.level().addParticle(ParticleTypes.HAPPY_VILLAGER, this.blockPosition().getX() + Math.random(), this.blockPosition().getY() - cropNum, this.blockPosition().getZ() + Math.random(), 0.0D, 0.0D, 0.0D);
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Left empty so falls never add up fall distance damage; causeFallDamage also returns false.
     */
    @Override
    protected void checkFallDamage(double y, boolean onGround, BlockState state, BlockPos pos) {
    }
    
    /**
     * The handbook is updated before the held item is checked, so any right-click records the
     * species. Then a flower is fed, a net catches, and anything else returns FAIL.
     */
    @Override
    public InteractionResult mobInteract(Player player, InteractionHand hand) {

        ItemStack item = new ItemStack(this instanceof MothEntity ? LongwingsItems.MOTH_ITEM : LongwingsItems.BUTTERFLY_ITEM);
        boolean moth = this instanceof MothEntity;
        DataComponentType<List<String>> speciesList = moth ? LongwingsComponents.MOTH_LIST : LongwingsComponents.BUTTERFLY_LIST;
        boolean listUpdated = false;
        // Every handbook in every slot is updated, not just the first one found.
        for (int i = 0; i < player.getInventory().getContainerSize(); i++)
        {
            ItemStack itemstack = player.getInventory().getItem(i);
            if (itemstack.is(LongwingsItems.LEPIDOPTERAPEDIA)) {
                // Duplicates are detected with String.matches against this variant's id. A
                // handbook without the component gets a new one-entry list.
                if (itemstack.getComponents().has(speciesList)) {
                    List<String> lepidopteraIDList = itemstack.getComponents().get(speciesList);
                    // The stored list is copied into a mutable list, extended and then set back as
                    // the component value.
                    ArrayList<String> lepidopteraList = new ArrayList<>(lepidopteraIDList);
                    if(lepidopteraList.stream().noneMatch(s -> s.matches(this.getVariant()))) {
                        listUpdated = true;
                        lepidopteraList.add(this.getVariant());
                        itemstack.set(speciesList, lepidopteraList);
                    }
                } else {
                    listUpdated = true;
                    itemstack.set(speciesList, new ArrayList<>(List.of(this.getVariant())));
                }
            }
        }

        // The toast runs on the client. listUpdated tells it whether the species was new to any
        // handbook.
        if(this.level().isClientSide){
            LongwingsHandler.getHandbookHandler().tryPlayToast(listUpdated, this instanceof MothEntity, this.getVariant());
        }

    	// The parent's result is ignored, and this method's own result comes from the held item
    	// below.
    	super.mobInteract(player, hand);
        if (player.getItemInHand(hand).is(ItemTags.FLOWERS)) {
            // Each offset is the difference of two draws scaled by 0.25, so it lies between -0.25
            // and 0.25. All 10 particles share this one offset.
            double offsetX = (Math.random() * 0.25D) - (Math.random() * 0.25D);
            double offsetY = (Math.random() * 0.25D) - (Math.random() * 0.25D);
            double offsetZ = (Math.random() * 0.25D) - (Math.random() * 0.25D);
            // The flower stack shrinks by one through setCount, whatever the player's game mode.
            player.getItemInHand(hand).setCount(player.getItemInHand(hand).getCount() - 1);
            this.playSound(SoundEvents.HONEY_DRINK);

            for(int i = 0; i < 10; ++i) {
                this.level().addParticle(ParticleTypes.WAX_ON, this.position().x + offsetX, this.position().y + offsetY, this.position().z + offsetZ, 0.25D, 7.0D, 0.25D);
            }
            return InteractionResult.SUCCESS;
        }
        
        if (player.getItemInHand(hand).is(LongwingsItems.CATCHING_NET_ITEM)) {
        	if (this.getCustomName() != null) {
        		item.set(DataComponents.CUSTOM_NAME, this.getCustomName());
        	}
            // The item keeps the variant in lower case and the size, with 1.0 used if none is set,
            // plus any custom name. This lets the entity be rebuilt from the item.
            item.set(LongwingsComponents.VARIANT, this.getVariant().toLowerCase(Locale.ROOT));
            item.set(LongwingsComponents.SIZE, this.getSize() != null ? this.getSize() : 1.0f);
            if (player.addItem(item)) {
            	// The net loses 1 or 2 durability per successful catch.
            	int degradeChance = 1 + level().getRandom().nextInt(2);
            	player.getItemInHand(hand).hurtAndBreak(degradeChance, player, LivingEntity.getSlotForHand(hand));
            	player.addItem(item);
                player.playSound(LongwingsSounds.CATCHING_NET_CATCH, 0.5f, 1.0f);
                this.discard();
            } else {
            	player.playSound(LongwingsSounds.CATCHING_NET_FULL, 0.5f, 2.0f);
            }
            return InteractionResult.SUCCESS;
        }
        return InteractionResult.FAIL;
    }

    @Override
    public boolean isPathFinding() {
        return super.isPathFinding();
    }

    @Override
    public float getPathfindingMalus(PathType typeIn) {
        return super.getPathfindingMalus(typeIn);
    }

    @Override
    public boolean causeFallDamage(float fallDistance, float multiplier, DamageSource source) {
        return false;
    }

    @Override
    protected void playStepSound(BlockPos pos, BlockState state) {
    }

    @Override
    protected void playHurtSound(DamageSource source) {
        super.playHurtSound(source);
    }
    
    @Override
    public boolean isColliding(BlockPos pos, BlockState state) {
       return super.isColliding(pos, state);
    }
    
    @Override
    public void setPathfindingMalus(PathType typeIn, float malus) {
       super.setPathfindingMalus(typeIn, malus);
    }

    /**
     * No offspring is ever produced, so breeding cannot create a baby.
     */
    @Override
    public AgeableMob getBreedOffspring(ServerLevel level, AgeableMob otherParent) {
        return null;
    }

    @Override
    public boolean shouldDropExperience() {
        return false;
    }

    @Override
    public boolean isFlying() {
        return false;
    }

    /**
     * First thins spawns by how many creature entries the biome lists. Two or fewer pass 10% of
     * the time, three pass 25%, four pass 50%, and five or more always continue. It then refuses
     * biomes with base temperature at or below zero, blocks below that are not in the spawnable
     * tag, and biomes in the ban list. These rolls use Math.random, not the passed random.
     */
    public static boolean checkButterflySpawnRules(EntityType<ButterflyEntity> type, LevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        boolean isFreezing = level.getBiome(pos).value().getBaseTemperature() <= 0.0F;


        var onSpawnable = level.getBlockState(pos.below()).is(
    		TagKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("longwings", "longwings_spawnable_on")));
    	var banned = level.getBiome(pos).is(
            TagKey.create(Registries.BIOME, ResourceLocation.fromNamespaceAndPath("longwings", "longwings_biome_banlist")));



        Biome biome = level.getBiome(pos).value();
        int biomeSpawnPoolCreatureList = biome.getMobSettings().getMobs(MobCategory.CREATURE).unwrap().size();
        if(biomeSpawnPoolCreatureList <= 2 && Math.random() >= 0.1d){
            return false;
        }
        if(biomeSpawnPoolCreatureList == 3 && Math.random() >= 0.25d){
            return false;
        }
        if(biomeSpawnPoolCreatureList == 4 && Math.random() >= 0.5d){
            return false;
        }


        return !isFreezing && onSpawnable && !banned;
    }

    @Override
    public boolean checkSpawnRules(LevelAccessor level, MobSpawnType spawnType) {
        return super.checkSpawnRules(level, spawnType);
    }

    @Override
    public boolean shouldBeSaved() {
        return super.shouldBeSaved();
    }


    /**
     * Holds the variant's string id as chosen at spawn or loaded from save data. The catch path
     * lowercases it when copying it to an item.
     */
    public String getVariant() {
        return this.entityData.get(DATA_VARIANT_ID);
    }

    public void setVariant(String name) {
        this.entityData.set(DATA_VARIANT_ID, name);
    }
    
    public boolean isNourished() {
        return this.entityData.get(NOURISHED);
    }

    public void setNourishment(boolean nourished) {
        this.entityData.set(NOURISHED, nourished);
    }

    public boolean isOnWall() {
        return this.entityData.get(ONWALL);
    }

    public void setOnWall(boolean onWall) {
        this.entityData.set(ONWALL, onWall);
    }

    public boolean isInPlant() {
        return this.entityData.get(INPLANT);
    }

    public void setInPlant(boolean inPlant) {
        this.entityData.set(INPLANT, inPlant);
    }

    /**
     * Uses the moth variant pool and the moth handbook list, and never spawns companions because
     * of the instanceof checks in the parent.
     */
    public static class MothEntity extends ButterflyEntity {

        public MothEntity(EntityType<? extends Animal> type, Level level) {
            super(type, level);
            this.moveControl = new FlyingMoveControl(this, 20, true);
            this.setPathfindingMalus(PathType.BLOCKED, 0.0F);

        }

        /**
         * Unlike the butterfly rule, the biome's creature count is ignored. Biomes with humidity
         * at or below zero pass only half the time, and the freezing, spawnable block and ban list
         * checks then apply as before.
         */
        public static boolean checkMothSpawnRules(EntityType<ButterflyEntity.MothEntity> type, LevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
            boolean isFreezing = level.getBiome(pos).value().getBaseTemperature() <= 0.0F;


            var onSpawnable = level.getBlockState(pos.below()).is(
                    TagKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("longwings", "longwings_spawnable_on")));
            var banned = level.getBiome(pos).is(
                    TagKey.create(Registries.BIOME, ResourceLocation.fromNamespaceAndPath("longwings", "longwings_biome_banlist")));

            Biome biome = level.getBiome(pos).value();
            float biomeHumid = LongwingsHandler.getBiomeHumidity(biome);

            // no dry moths
            if(biomeHumid <= 0f && Math.random() >= 0.5d){
                return false;
            }

            return !isFreezing && onSpawnable && !banned;
        }

        @Override
        public boolean checkSpawnRules(LevelAccessor level, MobSpawnType spawnType) {
            return super.checkSpawnRules(level, spawnType);
        }

        /**
         * The parent call registers the base goals at priorities 1 to 5, and this adds another
         * set, so each goal type appears twice. Light seeking shares the top priority with the
         * base scare goal, and this tempt goal uses the flower item tag instead of the tempt item
         * tag.
         */
        @Override
        protected void registerGoals() {
            super.registerGoals(); // Include base class goals
            this.goalSelector.addGoal(1, new MothFlyToLightGoal(this));
            this.goalSelector.addGoal(2, new ButterflyScareGoal(this));
            this.goalSelector.addGoal(3, new ButterflyTemptGoal(this, Ingredient.of(ItemTags.FLOWERS)));
            this.goalSelector.addGoal(4, new ButterflyFeedGoal(this, 7, LongwingsBlocks.SUGAR_WATER_BOWL));
            this.goalSelector.addGoal(5, new ButterflyFlyToPOIGoal(this));
            this.goalSelector.addGoal(6, new ButterflyWanderGoal(this));
        }
    }
}

/*
 * Defines an immutable record of spawn and trait values for each butterfly and moth species, a
 * fixed set of public static instances of it, and two arrays that group those instances for
 * lookup. Class initialization runs the constant initializers from top to bottom, then builds the
 * two pool arrays from the finished instances, so every pool slot holds a constructed instance
 * before any static method can run. Callers reach the pools through getButterflyVariantPool and
 * getMothVariantPool, or through getAllVariantPool, which copies both into one new list with
 * butterflies first. getVariantTexture turns a species folder and a variant id into a texture
 * location under the longwings namespace. The remaining instance methods return single components
 * under alternate names.
 */
package com.renvovan.longwings.entity;

import java.util.ArrayList;

import net.minecraft.resources.ResourceLocation;

/**
 * Every constructor call below passes components by position, in this order: id, spawn weight,
 * size, group cap, climate, family, activity period, speed, body type, minimum and maximum
 * humidity, then minimum and maximum temperature. Four float bounds sit side by side, so swapping
 * two of them still compiles. MONARCH, for example, passes 0.0F, 2.0F for humidity and 0.5F, 2.0F
 * for temperature, and a new constant should be checked against that order. As a record, each of
 * the thirteen components is final and equals compares all of them. The humidity, temperature and
 * bodyType values have no named getter below, so callers read them through the generated accessors
 * such as minTemp() and bodyType().
 */
public record ButterflyVariant (
		String id,
		int spawnWeight,
		EnumButterflyTraits.ButterflySizes size,
		int maxSpawnPerGroup,
		String climateType,
		EnumButterflyTraits.ButterflyFamily butterflyFamily,
		EnumButterflyTraits.ButterflyMostActive mostlyActive,
		float movementSpeed,
		EnumButterflyTraits.BodyType bodyType,
		float minHumidity,
		float maxHumidity,
		float minTemp,
		float maxTemp
) {
	/**
	 * These fields are public static but not final, so code can assign a different instance to one
	 * of them. That changes only the field itself; the pool arrays keep the instance captured when
	 * the class initialized. Across every constant, minHumidity is at most maxHumidity and
	 * minTemp is at most maxTemp, all within 0.0 to 2.0. Spawn weights run from 1 to 15, and group
	 * caps run from 1 to 8. Every constant uses movementSpeed 0.4F and climateType "temperate".
	 */
	public static ButterflyVariant
			MONARCH = new ButterflyVariant("monarch", 12, EnumButterflyTraits.ButterflySizes.NORMAL, 4,"temperate", EnumButterflyTraits.ButterflyFamily.NYMPHALIDAE, EnumButterflyTraits.ButterflyMostActive.DIURNAL, 0.4F, EnumButterflyTraits.BodyType.BUTTERFLY, 0.0F, 2.0F, 0.5F, 2.0F),
			GIANT_SWALLOWTAIL = new ButterflyVariant("giant_swallowtail", 7, EnumButterflyTraits.ButterflySizes.LARGER, 3,"temperate", EnumButterflyTraits.ButterflyFamily.PAPILLIONIDAE, EnumButterflyTraits.ButterflyMostActive.DIURNAL, 0.4F, EnumButterflyTraits.BodyType.BUTTERFLY, 0.7F, 2.0F, 0.7F, 1.8F),
			GLASSWING = new ButterflyVariant("glasswing", 4, EnumButterflyTraits.ButterflySizes.NORMAL, 4,"temperate", EnumButterflyTraits.ButterflyFamily.NYMPHALIDAE, EnumButterflyTraits.ButterflyMostActive.DIURNAL, 0.4F, EnumButterflyTraits.BodyType.BUTTERFLY, 0.6F, 2.0F, 0.6F, 1.5F),
			BLUE_MORPHO = new ButterflyVariant("blue_morpho", 4, EnumButterflyTraits.ButterflySizes.LARGER, 3,"temperate", EnumButterflyTraits.ButterflyFamily.NYMPHALIDAE, EnumButterflyTraits.ButterflyMostActive.DIURNAL, 0.4F, EnumButterflyTraits.BodyType.BUTTERFLY, 0.7F, 2.0F, 0.9F, 2.0F),
			CABBAGE_WHITE = new ButterflyVariant("cabbage_white", 9, EnumButterflyTraits.ButterflySizes.SMALL, 5,"temperate", EnumButterflyTraits.ButterflyFamily.PIERIDAE, EnumButterflyTraits.ButterflyMostActive.DIURNAL, 0.4F, EnumButterflyTraits.BodyType.BUTTERFLY, 0.0F, 0.75F, 0.4F, 2.0F),
			COMMON_BLUE = new ButterflyVariant("common_blue", 8, EnumButterflyTraits.ButterflySizes.SMALL, 7,"temperate", EnumButterflyTraits.ButterflyFamily.LYCAENIDAE, EnumButterflyTraits.ButterflyMostActive.DIURNAL, 0.4F, EnumButterflyTraits.BodyType.BUTTERFLY, 0.2F, 1.3F,0.4F, 1.5F),
			ORANGE_TIP = new ButterflyVariant("orange_tip", 8, EnumButterflyTraits.ButterflySizes.SMALL, 7,"temperate", EnumButterflyTraits.ButterflyFamily.PIERIDAE, EnumButterflyTraits.ButterflyMostActive.DIURNAL, 0.4F, EnumButterflyTraits.BodyType.BUTTERFLY, 0.0F, 1.4F,0.5F, 2.0F),
			SLEEPY_ORANGE = new ButterflyVariant("sleepy_orange", 7, EnumButterflyTraits.ButterflySizes.SMALL, 5,"temperate", EnumButterflyTraits.ButterflyFamily.PIERIDAE, EnumButterflyTraits.ButterflyMostActive.DIURNAL, 0.4F, EnumButterflyTraits.BodyType.BUTTERFLY, 0.0F, 1.4F,0.5F, 2.0F),
			ZEBRA_LONGWING = new ButterflyVariant("zebra", 12, EnumButterflyTraits.ButterflySizes.NORMAL, 7,"temperate", EnumButterflyTraits.ButterflyFamily.NYMPHALIDAE, EnumButterflyTraits.ButterflyMostActive.DIURNAL, 0.4F, EnumButterflyTraits.BodyType.BUTTERFLY, 0.7F, 2.0F, 0.75F, 1.6F),
			JULIA = new ButterflyVariant("julia", 10, EnumButterflyTraits.ButterflySizes.NORMAL, 7,"temperate", EnumButterflyTraits.ButterflyFamily.NYMPHALIDAE, EnumButterflyTraits.ButterflyMostActive.DIURNAL, 0.4F, EnumButterflyTraits.BodyType.BUTTERFLY, 0.6F, 1.9F, 0.75F, 1.6F),
			GIANT_OWL = new ButterflyVariant("giant_owl", 8, EnumButterflyTraits.ButterflySizes.NORMAL, 5,"temperate", EnumButterflyTraits.ButterflyFamily.NYMPHALIDAE, EnumButterflyTraits.ButterflyMostActive.DIURNAL, 0.4F, EnumButterflyTraits.BodyType.BUTTERFLY, 0.8F, 1.5F, 0.9F, 2.0F),
			QUEEN = new ButterflyVariant("queen", 8, EnumButterflyTraits.ButterflySizes.NORMAL, 5,"temperate", EnumButterflyTraits.ButterflyFamily.NYMPHALIDAE, EnumButterflyTraits.ButterflyMostActive.DIURNAL, 0.4F, EnumButterflyTraits.BodyType.BUTTERFLY, 0.0F, 1.4F, 0.2F, 2.0F),
			SWALLOWTAIL = new ButterflyVariant("swallowtail", 7, EnumButterflyTraits.ButterflySizes.NORMAL, 7,"temperate", EnumButterflyTraits.ButterflyFamily.PAPILLIONIDAE, EnumButterflyTraits.ButterflyMostActive.DIURNAL, 0.4F, EnumButterflyTraits.BodyType.BUTTERFLY, 0.4F, 1.4F, 0.2F, 1.0F),
			COMMON_LEOPARD = new ButterflyVariant("common_leopard", 7, EnumButterflyTraits.ButterflySizes.NORMAL, 5,"temperate", EnumButterflyTraits.ButterflyFamily.NYMPHALIDAE, EnumButterflyTraits.ButterflyMostActive.DIURNAL, 0.4F, EnumButterflyTraits.BodyType.BUTTERFLY, 0.0F, 1.2F, 0.5F, 2.0F),
			POSTMAN = new ButterflyVariant("postman", 5, EnumButterflyTraits.ButterflySizes.NORMAL, 7,"temperate", EnumButterflyTraits.ButterflyFamily.NYMPHALIDAE, EnumButterflyTraits.ButterflyMostActive.DIURNAL, 0.4F, EnumButterflyTraits.BodyType.BUTTERFLY, 0.4F, 1.2F, 0.5F, 1.5F),
			SHOEMAKER = new ButterflyVariant("shoemaker", 5, EnumButterflyTraits.ButterflySizes.NORMAL, 5,"temperate", EnumButterflyTraits.ButterflyFamily.NYMPHALIDAE, EnumButterflyTraits.ButterflyMostActive.DIURNAL, 0.4F, EnumButterflyTraits.BodyType.BUTTERFLY, 0.4F, 1.7F, 0.5F, 1.5F),
			MALABAR_BANDED_PEACOCK = new ButterflyVariant("malabar_banded_peacock", 5, EnumButterflyTraits.ButterflySizes.NORMAL, 4,"temperate", EnumButterflyTraits.ButterflyFamily.PAPILLIONIDAE, EnumButterflyTraits.ButterflyMostActive.DIURNAL, 0.4F, EnumButterflyTraits.BodyType.BUTTERFLY, 0.8F, 1.6F, 0.8F, 2.0F),
			RUDDY_DAGGERWING = new ButterflyVariant("ruddy_daggerwing", 5, EnumButterflyTraits.ButterflySizes.SMALL, 3,"temperate", EnumButterflyTraits.ButterflyFamily.NYMPHALIDAE, EnumButterflyTraits.ButterflyMostActive.DIURNAL, 0.4F, EnumButterflyTraits.BodyType.BUTTERFLY, 0.4F, 1.5F, 0.5F, 1.5F),
			KING_CROW = new ButterflyVariant("king_crow", 5, EnumButterflyTraits.ButterflySizes.NORMAL, 4,"temperate", EnumButterflyTraits.ButterflyFamily.NYMPHALIDAE, EnumButterflyTraits.ButterflyMostActive.DIURNAL, 0.4F, EnumButterflyTraits.BodyType.BUTTERFLY, 0.0F, 1.3F, 0.1F, 2.0F),
			HEBES_PINK_FORESTER = new ButterflyVariant("hebes_pink_forester", 5, EnumButterflyTraits.ButterflySizes.NORMAL, 5,"temperate", EnumButterflyTraits.ButterflyFamily.NYMPHALIDAE, EnumButterflyTraits.ButterflyMostActive.DIURNAL, 0.4F, EnumButterflyTraits.BodyType.BUTTERFLY, 0.4F, 2.0F, 0.5F, 1.5F),
			RED_SPOTTED_PURPLE = new ButterflyVariant("red_spotted_purple", 5, EnumButterflyTraits.ButterflySizes.NORMAL, 4,"temperate", EnumButterflyTraits.ButterflyFamily.NYMPHALIDAE, EnumButterflyTraits.ButterflyMostActive.DIURNAL, 0.4F, EnumButterflyTraits.BodyType.BUTTERFLY, 0.4F, 2.0F, 0.5F, 1.5F),
			MALACHITE = new ButterflyVariant("malachite", 7, EnumButterflyTraits.ButterflySizes.NORMAL, 4,"temperate", EnumButterflyTraits.ButterflyFamily.NYMPHALIDAE, EnumButterflyTraits.ButterflyMostActive.DIURNAL, 0.4F, EnumButterflyTraits.BodyType.BUTTERFLY, 0.4F, 2.0F, 0.5F, 1.5F),
			GIANT_GLASSWING = new ButterflyVariant("giant_glasswing", 4, EnumButterflyTraits.ButterflySizes.LARGER, 3,"temperate", EnumButterflyTraits.ButterflyFamily.NYMPHALIDAE, EnumButterflyTraits.ButterflyMostActive.DIURNAL, 0.4F, EnumButterflyTraits.BodyType.BUTTERFLY, 0.8F, 2.0F, 0.9F, 2.0F),
			TAILED_JAY = new ButterflyVariant("tailed_jay", 4, EnumButterflyTraits.ButterflySizes.NORMAL, 3,"temperate", EnumButterflyTraits.ButterflyFamily.PAPILLIONIDAE, EnumButterflyTraits.ButterflyMostActive.DIURNAL, 0.4F, EnumButterflyTraits.BodyType.BUTTERFLY, 0.8F, 2.0F, 0.9F, 2.0F),
			COMMA = new ButterflyVariant("comma", 8, EnumButterflyTraits.ButterflySizes.SMALL, 3,"temperate", EnumButterflyTraits.ButterflyFamily.NYMPHALIDAE, EnumButterflyTraits.ButterflyMostActive.DIURNAL, 0.4F, EnumButterflyTraits.BodyType.BUTTERFLY, 0.4F, 1.5F, 0.0F, 0.7F),
			SARA_LONGWING = new ButterflyVariant("sara_longwing", 5, EnumButterflyTraits.ButterflySizes.NORMAL, 3,"temperate", EnumButterflyTraits.ButterflyFamily.NYMPHALIDAE, EnumButterflyTraits.ButterflyMostActive.DIURNAL, 0.4F, EnumButterflyTraits.BodyType.BUTTERFLY, 0.7F, 1.5F, 0.75F, 1.5F),
			STATIRA = new ButterflyVariant("statira", 9, EnumButterflyTraits.ButterflySizes.NORMAL, 3,"temperate", EnumButterflyTraits.ButterflyFamily.PIERIDAE, EnumButterflyTraits.ButterflyMostActive.DIURNAL, 0.4F, EnumButterflyTraits.BodyType.BUTTERFLY, 0.6F, 2.0F, 0.7F, 1.7F),
			RAJAH_BROOKES_BIRDWING = new ButterflyVariant("rajah_brookes_birdwing", 4, EnumButterflyTraits.ButterflySizes.LARGER, 3,"temperate", EnumButterflyTraits.ButterflyFamily.PAPILLIONIDAE, EnumButterflyTraits.ButterflyMostActive.DIURNAL, 0.4F, EnumButterflyTraits.BodyType.BUTTERFLY, 0.7F, 2.0F, 0.95F, 2.0F),
			PURPLE_KING_SHOEMAKER = new ButterflyVariant("purple_king_shoemaker", 4, EnumButterflyTraits.ButterflySizes.NORMAL, 3,"temperate", EnumButterflyTraits.ButterflyFamily.NYMPHALIDAE, EnumButterflyTraits.ButterflyMostActive.DIURNAL, 0.4F, EnumButterflyTraits.BodyType.BUTTERFLY, 0.4F, 1.2F, 0.5F, 1.5F),
			DARK_BLUE_TIGER = new ButterflyVariant("dark_blue_tiger", 3, EnumButterflyTraits.ButterflySizes.NORMAL, 3,"temperate", EnumButterflyTraits.ButterflyFamily.NYMPHALIDAE, EnumButterflyTraits.ButterflyMostActive.DIURNAL, 0.4F, EnumButterflyTraits.BodyType.BUTTERFLY, 0.5F, 2.0F, 0.5F, 1.0F),
			ARCHDUKE = new ButterflyVariant("archduke", 5, EnumButterflyTraits.ButterflySizes.SMALL, 3,"temperate", EnumButterflyTraits.ButterflyFamily.NYMPHALIDAE, EnumButterflyTraits.ButterflyMostActive.DIURNAL, 0.4F, EnumButterflyTraits.BodyType.BUTTERFLY, 0.2F, 1.2F, 0.0F, 0.5F),
			LONG_TAILED_SKIPPER = new ButterflyVariant("long_tailed_skipper", 7, EnumButterflyTraits.ButterflySizes.SMALL, 3,"temperate", EnumButterflyTraits.ButterflyFamily.HESPERIIDAE, EnumButterflyTraits.ButterflyMostActive.DIURNAL, 0.4F, EnumButterflyTraits.BodyType.MOTH, 0.2F, 1.5F, 0.4F, 1.5F),
			WHITE_PEACOCK = new ButterflyVariant("white_peacock", 8, EnumButterflyTraits.ButterflySizes.SMALL, 3,"temperate", EnumButterflyTraits.ButterflyFamily.NYMPHALIDAE, EnumButterflyTraits.ButterflyMostActive.DIURNAL, 0.4F, EnumButterflyTraits.BodyType.BUTTERFLY, 0.0F, 1.5F, 0.5F, 2.0F),
			DART_SKIPPER = new ButterflyVariant("dart_skipper", 9, EnumButterflyTraits.ButterflySizes.SMALL, 3,"temperate", EnumButterflyTraits.ButterflyFamily.HESPERIIDAE, EnumButterflyTraits.ButterflyMostActive.DIURNAL, 0.4F, EnumButterflyTraits.BodyType.MOTH, 0.3F, 1.7F, 0.2F, 1.5F),
			PLUM_JUDY = new ButterflyVariant("plum_judy", 7, EnumButterflyTraits.ButterflySizes.SMALL, 3,"temperate", EnumButterflyTraits.ButterflyFamily.RIODINIDAE, EnumButterflyTraits.ButterflyMostActive.DIURNAL, 0.4F, EnumButterflyTraits.BodyType.BUTTERFLY, 0.2F, 1.2F, 0.0F, 0.6F),
			PLAIN_BLUE_CROW = new ButterflyVariant("plain_blue_crow", 5, EnumButterflyTraits.ButterflySizes.NORMAL, 3,"temperate", EnumButterflyTraits.ButterflyFamily.NYMPHALIDAE, EnumButterflyTraits.ButterflyMostActive.DIURNAL, 0.4F, EnumButterflyTraits.BodyType.BUTTERFLY, 0.4F, 1.5F, 0.3F, 1.5F),
			COMMON_BIRDWING = new ButterflyVariant("common_birdwing", 5, EnumButterflyTraits.ButterflySizes.LARGER, 3,"temperate", EnumButterflyTraits.ButterflyFamily.PAPILLIONIDAE, EnumButterflyTraits.ButterflyMostActive.DIURNAL, 0.4F, EnumButterflyTraits.BodyType.BUTTERFLY, 0.5F, 2.0F, 0.9F, 2.0F),
			ZEBRA_SWALLOWTAIL = new ButterflyVariant("zebra_swallowtail", 4, EnumButterflyTraits.ButterflySizes.NORMAL, 3,"temperate", EnumButterflyTraits.ButterflyFamily.PAPILLIONIDAE, EnumButterflyTraits.ButterflyMostActive.DIURNAL, 0.4F, EnumButterflyTraits.BodyType.BUTTERFLY, 0.2F, 0.8F, 0.3F, 1.5F),
			STATIRA_SULPHUR = new ButterflyVariant("sulphur", 6, EnumButterflyTraits.ButterflySizes.NORMAL, 3,"temperate", EnumButterflyTraits.ButterflyFamily.PIERIDAE, EnumButterflyTraits.ButterflyMostActive.DIURNAL, 0.4F, EnumButterflyTraits.BodyType.BUTTERFLY, 0.7F, 1.8F, 0.6F, 1.7F),
			PAINTED_LADY = new ButterflyVariant("painted_lady", 12, EnumButterflyTraits.ButterflySizes.SMALL, 8,"temperate", EnumButterflyTraits.ButterflyFamily.NYMPHALIDAE, EnumButterflyTraits.ButterflyMostActive.DIURNAL, 0.4F, EnumButterflyTraits.BodyType.BUTTERFLY, 0.0F, 2.0F, 0.0F, 2.0F),
			SMALL_COPPER = new ButterflyVariant("small_copper", 7, EnumButterflyTraits.ButterflySizes.SMALL, 3,"temperate", EnumButterflyTraits.ButterflyFamily.LYCAENIDAE, EnumButterflyTraits.ButterflyMostActive.DIURNAL, 0.4F, EnumButterflyTraits.BodyType.BUTTERFLY, 0.0F, 1.7F,0.5F, 1.5F),
			MALAY_LACEWING = new ButterflyVariant("malay_lacewing", 5, EnumButterflyTraits.ButterflySizes.NORMAL, 3,"temperate", EnumButterflyTraits.ButterflyFamily.NYMPHALIDAE, EnumButterflyTraits.ButterflyMostActive.DIURNAL, 0.4F, EnumButterflyTraits.BodyType.BUTTERFLY, 0.4F, 2.0F, 0.5F, 1.5F),
			OLIVEWING = new ButterflyVariant("olivewing", 5, EnumButterflyTraits.ButterflySizes.NORMAL, 3,"temperate", EnumButterflyTraits.ButterflyFamily.NYMPHALIDAE, EnumButterflyTraits.ButterflyMostActive.DIURNAL, 0.4F, EnumButterflyTraits.BodyType.BUTTERFLY, 0.6F, 2.0F, 0.5F, 1.3F),
			NOVICE = new ButterflyVariant("novice", 5, EnumButterflyTraits.ButterflySizes.NORMAL, 3,"temperate", EnumButterflyTraits.ButterflyFamily.NYMPHALIDAE, EnumButterflyTraits.ButterflyMostActive.DIURNAL, 0.4F, EnumButterflyTraits.BodyType.BUTTERFLY, 0.5F, 1.5F, 0.7F, 1.5F),
			PEACOCK = new ButterflyVariant("peacock", 7, EnumButterflyTraits.ButterflySizes.SMALL, 3,"temperate", EnumButterflyTraits.ButterflyFamily.NYMPHALIDAE, EnumButterflyTraits.ButterflyMostActive.DIURNAL, 0.4F, EnumButterflyTraits.BodyType.BUTTERFLY, 0.2F, 0.7F, 0.3F, 1.25F),
			PEARL_BORDERED_FRITILLARY = new ButterflyVariant("pearl_bordered_fritillary", 7, EnumButterflyTraits.ButterflySizes.SMALL, 3,"temperate", EnumButterflyTraits.ButterflyFamily.NYMPHALIDAE, EnumButterflyTraits.ButterflyMostActive.DIURNAL, 0.4F, EnumButterflyTraits.BodyType.BUTTERFLY, 0.4F, 1.5F, 0.5F, 1.5F),
			GOLD_BANDED_FORESTER = new ButterflyVariant("gold_banded_forester", 4, EnumButterflyTraits.ButterflySizes.LARGER, 3,"temperate", EnumButterflyTraits.ButterflyFamily.NYMPHALIDAE, EnumButterflyTraits.ButterflyMostActive.DIURNAL, 0.4F, EnumButterflyTraits.BodyType.BUTTERFLY, 0.7F, 2.0F, 0.9F, 2.0F),
			ATALA = new ButterflyVariant("atala", 7, EnumButterflyTraits.ButterflySizes.SMALL, 3,"temperate", EnumButterflyTraits.ButterflyFamily.LYCAENIDAE, EnumButterflyTraits.ButterflyMostActive.DIURNAL, 0.4F, EnumButterflyTraits.BodyType.BUTTERFLY, 0.5F, 2.0F, 0.5F, 2.0F),
			PINK_SPOTTED_CATTLEHEART = new ButterflyVariant("pink_spotted_cattleheart", 5, EnumButterflyTraits.ButterflySizes.NORMAL, 3,"temperate", EnumButterflyTraits.ButterflyFamily.PAPILLIONIDAE, EnumButterflyTraits.ButterflyMostActive.DIURNAL, 0.4F, EnumButterflyTraits.BodyType.BUTTERFLY, 0.4F, 2.0F, 0.9F, 2.0F),
			QUEEN_ALEXANDRA_BIRDWING = new ButterflyVariant("queen_alexandra_birdwing", 2, EnumButterflyTraits.ButterflySizes.LARGER, 2,"temperate", EnumButterflyTraits.ButterflyFamily.PAPILLIONIDAE, EnumButterflyTraits.ButterflyMostActive.DIURNAL, 0.4F, EnumButterflyTraits.BodyType.BUTTERFLY, 0.7F, 1.7F, 0.9F, 2.0F),
			MARBLE = new ButterflyVariant("marble", 7, EnumButterflyTraits.ButterflySizes.SMALL, 4,"temperate", EnumButterflyTraits.ButterflyFamily.LYCAENIDAE, EnumButterflyTraits.ButterflyMostActive.DIURNAL, 0.4F, EnumButterflyTraits.BodyType.BUTTERFLY, 0.0F, 1.2F, 0.5F, 1.3F),
			MONK_SKIPPER = new ButterflyVariant("monk_skipper", 7, EnumButterflyTraits.ButterflySizes.SMALL, 4,"temperate", EnumButterflyTraits.ButterflyFamily.LYCAENIDAE, EnumButterflyTraits.ButterflyMostActive.DIURNAL, 0.4F, EnumButterflyTraits.BodyType.MOTH, 0.0F, 1.4F, 0.2F, 0.9F),
			PURPLE_HAIRSTREAK = new ButterflyVariant("purple_hairstreak", 7, EnumButterflyTraits.ButterflySizes.SMALL, 4,"temperate", EnumButterflyTraits.ButterflyFamily.LYCAENIDAE, EnumButterflyTraits.ButterflyMostActive.DIURNAL, 0.4F, EnumButterflyTraits.BodyType.MOTH, 0.7F, 1.4F, 0.5F, 0.9F),
			LARGE_TREE_NYMPH = new ButterflyVariant("large_tree_nymph", 4, EnumButterflyTraits.ButterflySizes.NORMAL, 4,"temperate", EnumButterflyTraits.ButterflyFamily.LYCAENIDAE, EnumButterflyTraits.ButterflyMostActive.DIURNAL, 0.4F, EnumButterflyTraits.BodyType.BUTTERFLY, 0.4F, 1.2F, 0.5F, 0.9F),
			BRIMSTONE = new ButterflyVariant("brimstone", 5, EnumButterflyTraits.ButterflySizes.NORMAL, 3,"temperate", EnumButterflyTraits.ButterflyFamily.PIERIDAE, EnumButterflyTraits.ButterflyMostActive.DIURNAL, 0.4F, EnumButterflyTraits.BodyType.BUTTERFLY, 0.1F, 0.8F, 0.2F, 0.7F),
			BLACK_SWALLOWTAIL = new ButterflyVariant("black_swallowtail", 7, EnumButterflyTraits.ButterflySizes.NORMAL, 4,"temperate", EnumButterflyTraits.ButterflyFamily.PAPILLIONIDAE, EnumButterflyTraits.ButterflyMostActive.DIURNAL, 0.4F, EnumButterflyTraits.BodyType.BUTTERFLY, 0.6F, 2.0F, 0.6F, 2.0F),
			LUDLOWS_BHUTAN_SWALLOWTAIL = new ButterflyVariant("ludlows_bhutan_swallowtail", 3, EnumButterflyTraits.ButterflySizes.LARGER, 4,"temperate", EnumButterflyTraits.ButterflyFamily.PAPILLIONIDAE, EnumButterflyTraits.ButterflyMostActive.DIURNAL, 0.4F, EnumButterflyTraits.BodyType.BUTTERFLY, 0.6F, 2.0F, 0.95F, 2.0F),
			GREAT_PURPLE_EMPEROR = new ButterflyVariant("great_purple_emperor", 5, EnumButterflyTraits.ButterflySizes.NORMAL, 4,"temperate", EnumButterflyTraits.ButterflyFamily.NYMPHALIDAE, EnumButterflyTraits.ButterflyMostActive.DIURNAL, 0.4F, EnumButterflyTraits.BodyType.BUTTERFLY, 0.7F, 2.0F, 0.3F, 0.8F),
			BLUE_PANSY = new ButterflyVariant("blue_pansy", 7, EnumButterflyTraits.ButterflySizes.NORMAL, 4,"temperate", EnumButterflyTraits.ButterflyFamily.NYMPHALIDAE, EnumButterflyTraits.ButterflyMostActive.DIURNAL, 0.4F, EnumButterflyTraits.BodyType.BUTTERFLY, 0.0F, 1.5F, 0.2F, 2.0F),
			GREEN_HAIRSTREAK = new ButterflyVariant("green_hairstreak", 7, EnumButterflyTraits.ButterflySizes.SMALL, 4,"temperate", EnumButterflyTraits.ButterflyFamily.LYCAENIDAE, EnumButterflyTraits.ButterflyMostActive.DIURNAL, 0.4F, EnumButterflyTraits.BodyType.BUTTERFLY, 0.7F, 1.4F, 0.5F, 0.9F),
			MOURNING_CLOAK = new ButterflyVariant("mourning_cloak", 5, EnumButterflyTraits.ButterflySizes.SMALL, 4,"temperate", EnumButterflyTraits.ButterflyFamily.NYMPHALIDAE, EnumButterflyTraits.ButterflyMostActive.DIURNAL, 0.4F, EnumButterflyTraits.BodyType.BUTTERFLY, 0.2F, 0.9F, 0.0F, 0.7F),
			TROPICAL_LEAFWING = new ButterflyVariant("tropical_leafwing", 3, EnumButterflyTraits.ButterflySizes.NORMAL, 4,"temperate", EnumButterflyTraits.ButterflyFamily.NYMPHALIDAE, EnumButterflyTraits.ButterflyMostActive.DIURNAL, 0.4F, EnumButterflyTraits.BodyType.BUTTERFLY, 0.9F, 2.0F, 0.8F, 2.0F),


	//SKIPPER
			YELLOW_SPOTTED_SKIPPER = new ButterflyVariant("yellow_spotted_skipper", 4, EnumButterflyTraits.ButterflySizes.SMALL, 4,"temperate", EnumButterflyTraits.ButterflyFamily.HESPERIIDAE, EnumButterflyTraits.ButterflyMostActive.DIURNAL, 0.4F, EnumButterflyTraits.BodyType.MOTH, 0.2F, 0.9F, 0.0F, 0.7F),
			MANGROVE_SKIPPER = new ButterflyVariant("mangrove_skipper", 4, EnumButterflyTraits.ButterflySizes.SMALL, 4,"temperate", EnumButterflyTraits.ButterflyFamily.HESPERIIDAE, EnumButterflyTraits.ButterflyMostActive.DIURNAL, 0.4F, EnumButterflyTraits.BodyType.MOTH, 0.8F, 2.0F, 0.7F, 0.9F),

	//GEOMETRIDAE
	SMALL_WHITE_WAVE = new ButterflyVariant("small_white_wave", 15, EnumButterflyTraits.ButterflySizes.SMALL, 5,"temperate", EnumButterflyTraits.ButterflyFamily.GEOMETRIDAE, EnumButterflyTraits.ButterflyMostActive.NOCTURNAL, 0.4F, EnumButterflyTraits.BodyType.BUTTERFLY, 0.0F, 2.0F, 0.0F, 2.0F),
	OAK_BEAUTY = new ButterflyVariant("oak_beauty", 9, EnumButterflyTraits.ButterflySizes.SMALL, 4,"temperate", EnumButterflyTraits.ButterflyFamily.GEOMETRIDAE, EnumButterflyTraits.ButterflyMostActive.NOCTURNAL, 0.4F, EnumButterflyTraits.BodyType.MOTH, 0.1F, 0.8F, 0.6F, 1.1F),
	OMIZA = new ButterflyVariant("omiza", 3, EnumButterflyTraits.ButterflySizes.NORMAL, 4,"temperate", EnumButterflyTraits.ButterflyFamily.GEOMETRIDAE, EnumButterflyTraits.ButterflyMostActive.NOCTURNAL, 0.4F, EnumButterflyTraits.BodyType.MOTH, 0.9F, 2.0F, 0.95F, 2.0F),
	CHICKWEED = new ButterflyVariant("chickweed", 8, EnumButterflyTraits.ButterflySizes.SMALL, 4,"temperate", EnumButterflyTraits.ButterflyFamily.GEOMETRIDAE, EnumButterflyTraits.ButterflyMostActive.NOCTURNAL, 0.4F, EnumButterflyTraits.BodyType.BUTTERFLY, 0.5F, 1.8F, 0.5F, 1.5F),
	FEATHERED_THORN = new ButterflyVariant("feathered_thorn", 5, EnumButterflyTraits.ButterflySizes.NORMAL, 4,"temperate", EnumButterflyTraits.ButterflyFamily.GEOMETRIDAE, EnumButterflyTraits.ButterflyMostActive.NOCTURNAL, 0.4F, EnumButterflyTraits.BodyType.BUTTERFLY, 0.6F, 0.9F, 0.7F, 1.5F),
	RED_CARPET = new ButterflyVariant("red_carpet", 6, EnumButterflyTraits.ButterflySizes.SMALL, 4,"temperate", EnumButterflyTraits.ButterflyFamily.GEOMETRIDAE, EnumButterflyTraits.ButterflyMostActive.NOCTURNAL, 0.4F, EnumButterflyTraits.BodyType.BUTTERFLY, 0.5F, 1.5F, 0.2F, 1.45F),
	SMALL_EMERALD = new ButterflyVariant("small_emerald", 5, EnumButterflyTraits.ButterflySizes.SMALL, 4,"temperate", EnumButterflyTraits.ButterflyFamily.GEOMETRIDAE, EnumButterflyTraits.ButterflyMostActive.NOCTURNAL, 0.4F, EnumButterflyTraits.BodyType.BUTTERFLY, 0.6F, 0.9F, 0.7F, 1.5F),
	BROWN_SCOOPWING = new ButterflyVariant("brown_scoopwing", 4, EnumButterflyTraits.ButterflySizes.SMALL, 4,"temperate", EnumButterflyTraits.ButterflyFamily.GEOMETRIDAE, EnumButterflyTraits.ButterflyMostActive.NOCTURNAL, 0.4F, EnumButterflyTraits.BodyType.BUTTERFLY, 0.5F, 1.5F, 0.2F, 1.45F),
	ARCHED_HOOKTIP = new ButterflyVariant("arched_hooktip", 6, EnumButterflyTraits.ButterflySizes.NORMAL, 4,"temperate", EnumButterflyTraits.ButterflyFamily.GEOMETRIDAE, EnumButterflyTraits.ButterflyMostActive.NOCTURNAL, 0.4F, EnumButterflyTraits.BodyType.MOTH, 0.4F, 1.0F, 0.4F, 0.8F),

//EREBIDAE
			SALT_MARSH = new ButterflyVariant("salt_marsh", 10, EnumButterflyTraits.ButterflySizes.NORMAL, 4,"temperate", EnumButterflyTraits.ButterflyFamily.EREBIDAE, EnumButterflyTraits.ButterflyMostActive.NOCTURNAL, 0.4F, EnumButterflyTraits.BodyType.BUTTERFLY, 0.0F, 1.3F, 0.5F, 2.0F),
			TIGER = new ButterflyVariant("tiger", 8, EnumButterflyTraits.ButterflySizes.NORMAL, 4,"temperate", EnumButterflyTraits.ButterflyFamily.EREBIDAE, EnumButterflyTraits.ButterflyMostActive.NOCTURNAL, 0.4F, EnumButterflyTraits.BodyType.MOTH, 0.0F, 1.3F, 0.2F, 2.0F),
			SCARLET_BODIED_WASP = new ButterflyVariant("scarlet_bodied_wasp", 5, EnumButterflyTraits.ButterflySizes.NORMAL, 1,"temperate", EnumButterflyTraits.ButterflyFamily.EREBIDAE, EnumButterflyTraits.ButterflyMostActive.NOCTURNAL, 0.4F, EnumButterflyTraits.BodyType.MOTH, 0.8F, 2.0F, 0.5F, 2.0F),

	//NOCTUIDAE
	APAMEA = new ButterflyVariant("apamea", 15, EnumButterflyTraits.ButterflySizes.NORMAL, 4,"temperate", EnumButterflyTraits.ButterflyFamily.NOCTUIDAE, EnumButterflyTraits.ButterflyMostActive.NOCTURNAL, 0.4F, EnumButterflyTraits.BodyType.BUTTERFLY, 0.4F, 1.5F, 0.5F, 1.5F),

	//SATURNIIDAE
	ROSY_MAPLE = new ButterflyVariant("rosy_maple", 6, EnumButterflyTraits.ButterflySizes.SMALL, 3,"temperate", EnumButterflyTraits.ButterflyFamily.SATURNIIDAE, EnumButterflyTraits.ButterflyMostActive.NOCTURNAL, 0.4F, EnumButterflyTraits.BodyType.MOTH, 0.5F, 2.0F, 0.5F, 1.5F),
	LUNA = new ButterflyVariant("luna", 4, EnumButterflyTraits.ButterflySizes.NORMAL, 3,"temperate", EnumButterflyTraits.ButterflyFamily.SATURNIIDAE, EnumButterflyTraits.ButterflyMostActive.NOCTURNAL, 0.4F, EnumButterflyTraits.BodyType.MOTH, 0.4F, 1.0F, 0.4F, 0.9F),
	ATLAS = new ButterflyVariant("atlas", 1, EnumButterflyTraits.ButterflySizes.LARGER, 1,"temperate", EnumButterflyTraits.ButterflyFamily.SATURNIIDAE, EnumButterflyTraits.ButterflyMostActive.NOCTURNAL, 0.4F, EnumButterflyTraits.BodyType.MOTH, 0.0F, 2.0F, 0.1F, 1.4F),
	CECROPIA = new ButterflyVariant("cecropia", 4, EnumButterflyTraits.ButterflySizes.LARGER, 2,"temperate", EnumButterflyTraits.ButterflyFamily.SATURNIIDAE, EnumButterflyTraits.ButterflyMostActive.NOCTURNAL, 0.4F, EnumButterflyTraits.BodyType.MOTH, 0.3F, 0.8F, 0.1F, 0.8F),
	JAPANESE_SILK = new ButterflyVariant("japanese_silk", 5, EnumButterflyTraits.ButterflySizes.NORMAL, 4,"temperate", EnumButterflyTraits.ButterflyFamily.SATURNIIDAE, EnumButterflyTraits.ButterflyMostActive.NOCTURNAL, 0.4F, EnumButterflyTraits.BodyType.MOTH, 0.7F, 2.0F, 0.95F, 1.8F),
	MARBLED_EMPEROR = new ButterflyVariant("marbled_emperor", 4, EnumButterflyTraits.ButterflySizes.NORMAL, 4,"temperate", EnumButterflyTraits.ButterflyFamily.SATURNIIDAE, EnumButterflyTraits.ButterflyMostActive.NOCTURNAL, 0.4F, EnumButterflyTraits.BodyType.MOTH, 0.5F, 2.0F, 0.85F, 2.0F),
	IMPERIAL = new ButterflyVariant("imperial", 4, EnumButterflyTraits.ButterflySizes.NORMAL, 4,"temperate", EnumButterflyTraits.ButterflyFamily.SATURNIIDAE, EnumButterflyTraits.ButterflyMostActive.NOCTURNAL, 0.4F, EnumButterflyTraits.BodyType.MOTH, 0.7F, 1.2F, 0.8F, 1.7F),
	DARK_BORDERED_BEAUTY = new ButterflyVariant("dark_bordered_beauty", 5, EnumButterflyTraits.ButterflySizes.SMALL, 4,"temperate", EnumButterflyTraits.ButterflyFamily.SATURNIIDAE, EnumButterflyTraits.ButterflyMostActive.NOCTURNAL, 0.4F, EnumButterflyTraits.BodyType.BUTTERFLY, 0.1F, 0.9F, 0.1F, 1.1F),
	SILK = new ButterflyVariant("silk", 6, EnumButterflyTraits.ButterflySizes.NORMAL, 4,"temperate", EnumButterflyTraits.ButterflyFamily.SATURNIIDAE, EnumButterflyTraits.ButterflyMostActive.NOCTURNAL, 0.4F, EnumButterflyTraits.BodyType.MOTH, 0.1F, 1.2F, 0.2F, 1.4F),
	JULY_BELLE = new ButterflyVariant("july_belle", 7, EnumButterflyTraits.ButterflySizes.SMALL, 4,"temperate", EnumButterflyTraits.ButterflyFamily.SATURNIIDAE, EnumButterflyTraits.ButterflyMostActive.NOCTURNAL, 0.4F, EnumButterflyTraits.BodyType.BUTTERFLY, 0.5F, 1.5F, 0.2F, 1.45F),
	SMALL_EMPEROR = new ButterflyVariant("small_emperor", 5, EnumButterflyTraits.ButterflySizes.SMALL, 4,"temperate", EnumButterflyTraits.ButterflyFamily.SATURNIIDAE, EnumButterflyTraits.ButterflyMostActive.NOCTURNAL, 0.4F, EnumButterflyTraits.BodyType.MOTH, 0.4F, 0.9F, 0.5F, 0.8F),
	COMET = new ButterflyVariant("comet", 6, EnumButterflyTraits.ButterflySizes.LARGER, 4,"temperate", EnumButterflyTraits.ButterflyFamily.SATURNIIDAE, EnumButterflyTraits.ButterflyMostActive.NOCTURNAL, 0.4F, EnumButterflyTraits.BodyType.MOTH, 0.9F, 2.0F, 0.95F, 2.0F),



	//BRAHMAEIDAE
	OWL = new ButterflyVariant("owl", 3, EnumButterflyTraits.ButterflySizes.LARGER, 4,"temperate", EnumButterflyTraits.ButterflyFamily.BRAHMAEIDAE, EnumButterflyTraits.ButterflyMostActive.NOCTURNAL, 0.4F, EnumButterflyTraits.BodyType.MOTH, 0.8F, 2.0F, 0.9F, 2.0F),

	//URANIIDAE
	MADAGASCAN_SUNSET = new ButterflyVariant("madagascan_sunset", 2, EnumButterflyTraits.ButterflySizes.LARGER, 2,"temperate", EnumButterflyTraits.ButterflyFamily.URANIIDAE, EnumButterflyTraits.ButterflyMostActive.NOCTURNAL, 0.4F, EnumButterflyTraits.BodyType.MOTH, 0.8F, 2.0F, 0.5F, 2.0F),

	//CRAMBIDAE
	MOTHER_OF_PEARL = new ButterflyVariant("mother_of_pearl", 5, EnumButterflyTraits.ButterflySizes.SMALL, 4,"temperate", EnumButterflyTraits.ButterflyFamily.CRAMBIDAE, EnumButterflyTraits.ButterflyMostActive.NOCTURNAL, 0.4F, EnumButterflyTraits.BodyType.BUTTERFLY, 0.8F, 1.1F, 0.2F, 0.8F),

	FALSE_TIGER = new ButterflyVariant("false_tiger", 10, EnumButterflyTraits.ButterflySizes.NORMAL, 2,"temperate", EnumButterflyTraits.ButterflyFamily.GEOMETRIDAE, EnumButterflyTraits.ButterflyMostActive.NOCTURNAL, 0.4F, EnumButterflyTraits.BodyType.BUTTERFLY, 0.3F, 1.5F, 0.1F, 2.0F),
	HUMMINGBIRD_CLEARWING = new ButterflyVariant("hummingbird_clearwing", 7, EnumButterflyTraits.ButterflySizes.SMALL, 2,"temperate", EnumButterflyTraits.ButterflyFamily.SPHINGIDAE, EnumButterflyTraits.ButterflyMostActive.NOCTURNAL, 0.4F, EnumButterflyTraits.BodyType.MOTH, 0.2F, 2.0F, 0.95F, 1.8F);


	/**
	 * Builds a fresh ArrayList on every call, so a caller may add to, remove from or sort the
	 * result without touching the static arrays. The elements are the same shared instances the
	 * arrays hold, not copies. Butterfly entries come first, in their array order, followed by
	 * moth entries, which gives 59 + 23 = 82 elements with the arrays as written. Nothing removes
	 * duplicates, so an instance listed in both arrays would appear twice in the result.
	 */
	public static ArrayList<ButterflyVariant> getAllVariantPool(){
		// Starts at default capacity rather than the combined array length, so the list may grow
		// while the two loops fill it; the contents come out the same either way.
		ArrayList<ButterflyVariant> allVariantPool = new ArrayList<ButterflyVariant>();


		// The getter runs on every bound check and every element read, but it returns the same
		// static array each time, so the loop simply walks that one array by index.
		for(int i = 0; i < getButterflyVariantPool().length; i++){
			// Stores the array element's reference. Each constant is built before the array
			// initializer runs, so with the arrays as written no slot here is null.
			allVariantPool.add(getButterflyVariantPool()[i]);
		}

		// Moth entries go after every butterfly entry. With 59 butterflies at indexes 0 to 58,
		// index 59 of the result is SMALL_WHITE_WAVE, the first element of mothVariants.
		for(int j = 0; j < getMothVariantPool().length; j++){
			allVariantPool.add(getMothVariantPool()[j]);
		}

		// The returned list is never null, and with the arrays as written it is never empty.
		return allVariantPool;
	}

	/**
	 * Every entry here is DIURNAL, and every entry of mothVariants is NOCTURNAL. Body type does
	 * not match that split: LONG_TAILED_SKIPPER, DART_SKIPPER and MONK_SKIPPER use BodyType.MOTH
	 * yet sit in this array. The field is package-private and non-final, and its getter hands out
	 * the array itself. A write into it, or a reassignment of the field, therefore changes what
	 * every later caller sees, including getAllVariantPool. The order here becomes the order of
	 * the first 59 entries of that combined list, starting with PURPLE_KING_SHOEMAKER at index 0.
	 */
	static ButterflyVariant[] butterflyVariants =
			{
					PURPLE_KING_SHOEMAKER,
					QUEEN,
					PAINTED_LADY,
					MALABAR_BANDED_PEACOCK,
					KING_CROW,
					GOLD_BANDED_FORESTER,
					BLUE_MORPHO,
					MALACHITE,
					GIANT_SWALLOWTAIL,
					ZEBRA_SWALLOWTAIL,
					LONG_TAILED_SKIPPER,
					COMMON_BLUE,
					COMMON_LEOPARD,
					TAILED_JAY,
					MALAY_LACEWING,
					RUDDY_DAGGERWING,
					COMMON_BIRDWING,
					OLIVEWING,
					DARK_BLUE_TIGER,
					STATIRA,
					STATIRA_SULPHUR,
					SLEEPY_ORANGE,
					CABBAGE_WHITE,
					GLASSWING,
					ARCHDUKE,
					PLUM_JUDY,
					PEARL_BORDERED_FRITILLARY,
					PINK_SPOTTED_CATTLEHEART,
					SMALL_COPPER,
					SARA_LONGWING,
					COMMA,
					GIANT_GLASSWING,
					SHOEMAKER,
					NOVICE,
					RAJAH_BROOKES_BIRDWING,

					MONARCH,
					MONK_SKIPPER,
					PLAIN_BLUE_CROW,
					MARBLE,
					WHITE_PEACOCK,
					QUEEN_ALEXANDRA_BIRDWING,
					JULIA,
					POSTMAN,
					ZEBRA_LONGWING,
					SWALLOWTAIL,
					PEACOCK,
					ATALA,
					ORANGE_TIP,
					DART_SKIPPER,
					RED_SPOTTED_PURPLE,
					HEBES_PINK_FORESTER,
					LARGE_TREE_NYMPH,
					BRIMSTONE,
					GREAT_PURPLE_EMPEROR,
					BLUE_PANSY,
					MOURNING_CLOAK,
					BLACK_SWALLOWTAIL,
					LUDLOWS_BHUTAN_SWALLOWTAIL,
					TROPICAL_LEAFWING,
	};

	/**
	 * Holds 23 entries, all NOCTURNAL, drawn from several families. Seven of them use
	 * BodyType.BUTTERFLY even though they sit in this array: SMALL_WHITE_WAVE, SALT_MARSH,
	 * FALSE_TIGER, DARK_BORDERED_BEAUTY, JULY_BELLE, SMALL_EMERALD and CHICKWEED. Code that needs
	 * a body type must read bodyType() rather than infer it from which pool holds the instance.
	 * The comma after COMET is legal in an array initializer and adds no element.
	 */
	static ButterflyVariant[] mothVariants =
			{
					SMALL_WHITE_WAVE,
					SALT_MARSH,
					TIGER,
					ROSY_MAPLE,
					SCARLET_BODIED_WASP,
					LUNA,
					ATLAS,
					MADAGASCAN_SUNSET,
					CECROPIA,
					FALSE_TIGER,
					HUMMINGBIRD_CLEARWING,
					JAPANESE_SILK,
					MARBLED_EMPEROR,
					IMPERIAL,
					OAK_BEAUTY,
					DARK_BORDERED_BEAUTY,
					SILK,
					JULY_BELLE,
					OMIZA,
					SMALL_EMERALD,
					CHICKWEED,
					OWL,
					COMET,

	};

	/**
	 * Returns the live static array, not a copy, so an element assigned through the returned
	 * reference is seen by every later caller. With the array as written, its length is 59.
	 */
	public static ButterflyVariant[] getButterflyVariantPool() {
		return butterflyVariants;
	}

	/**
	 * Shares its array the same way the butterfly getter does, so changes through the result
	 * persist. With the array as written, its length is 23.
	 */
	public static ButterflyVariant[] getMothVariantPool() {
		return mothVariants;
	}


	/**
	 * Only joins strings into the path textures/entity/<species>/<variantID>.png under the
	 * longwings namespace; nothing here checks that such a texture exists. For example, species
	 * "s" with variantID "monarch" yields longwings:textures/entity/s/monarch.png. The file name
	 * comes from a constant's id component, not its field name, so ZEBRA_LONGWING gives "zebra"
	 * and STATIRA_SULPHUR gives "sulphur". The method is static and takes the id as a plain
	 * argument, so callers pass getButterflyStringId() or id() themselves.
	 */
	public static ResourceLocation getVariantTexture(String species, String variantID) {
		// ResourceLocation rejects path characters it does not allow, such as uppercase letters,
		// so both arguments need to keep to lowercase letters, digits, underscores and the few
		// other characters it accepts. Every constant id here is lowercase with underscores. A
		// null argument does not fail in the concatenation itself; string concatenation turns it
		// into the text "null".
		return ResourceLocation.fromNamespaceAndPath("longwings", "textures/entity/" + species + "/" + variantID + ".png");
	}

	/**
	 * Gives the same String as the generated id() accessor. This is also the value
	 * getVariantTexture expects as variantID when locating the variant's file.
	 */
	public String getButterflyStringId()
	{
		return id;
	}
	/**
	 * Returns spawnWeight unchanged. Despite the method name, nothing here converts the weight
	 * into a separate rarity scale.
	 */
	public int getButterflySpawnRarity()
	{
		return spawnWeight;
	}
	/**
	 * Gives the same value as size(); every constant uses one of SMALL, NORMAL or LARGER.
	 */
	public EnumButterflyTraits.ButterflySizes getButterflySize()
	{
		return size;
	}
	/**
	 * Returns the same value as maxSpawnPerGroup(). Values range from 1 to 8.
	 */
	public int getMaxSpawnPerGroup()
	{
		return maxSpawnPerGroup;
	}

	/**
	 * Returns the same value as climateType(). Every constant holds "temperate".
	 */
	public String getButterflyClimateType()
	{
		return climateType;
	}

	/**
	 * Gives the same value as butterflyFamily(). Family does not line up with the pools:
	 * FALSE_TIGER is GEOMETRIDAE in mothVariants, while several LYCAENIDAE and HESPERIIDAE entries
	 * sit in butterflyVariants.
	 */
	public EnumButterflyTraits.ButterflyFamily getButterflyFamilyType()
	{
		return butterflyFamily;
	}

	/**
	 * Gives the same value as mostlyActive(). This component matches pool membership for every
	 * listed entry: DIURNAL throughout butterflyVariants and NOCTURNAL throughout mothVariants.
	 */
	public EnumButterflyTraits.ButterflyMostActive getButterflyActiveBehaviorTrait()
	{
		return mostlyActive;
	}
	/**
	 * Returns the same value as movementSpeed(). Every constant uses 0.4F.
	 */
	public float getButterflyMovementSpeed()
	{
		// This is the last of the named getters. The remaining components are read only through
		// the accessors the record generates.
		return movementSpeed;
	}

}

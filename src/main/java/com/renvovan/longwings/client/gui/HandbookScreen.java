/*
 * Shows a paged handbook of butterfly and moth species: a title page, two index pages of clickable
 * tiles (page 2 for butterflies, page 3 for moths), then one species page per variant, first every
 * butterfly and then every moth. The field page drives everything. Each button press changes it or
 * the sort and calls updateButtonVisibility, which clears the widgets and runs init again, so the
 * atlas tiles and page buttons are rebuilt for the new state. render draws the page artwork in a
 * scaled book space, then the widgets, then overlays. On close, the page, hand and bookmark flag
 * are passed to the handbook handler.
 */
package com.renvovan.longwings.client.gui;

import com.renvovan.longwings.api.LongwingsHandler;
import com.renvovan.longwings.client.model.ButterflyModel;
import com.renvovan.longwings.client.model.MothModel;
import com.renvovan.longwings.entity.ButterflyVariant;
import com.renvovan.longwings.entity.EnumButterflyTraits;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.BookViewScreen;
import net.minecraft.client.gui.screens.inventory.PageButton;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.level.biome.Biome;

import org.joml.Vector3f;

public class HandbookScreen extends Screen {

	public static final Component TITLE = Component.translatable("gui.longwings.handbook_screen");
	/**
	 * Stored only so onClose can send it back to the handbook handler with the page and bookmark
	 * flag.
	 */
	private final boolean openedByMainHand;
	private final Biome biome;
	/**
	 * Cached once from the biome given to the constructor and read by canSpawnInBiome for every
	 * tile and for the FINDABLE sort.
	 */
	private final float biomeTemp;
	private final float biomeHumid;
	
	/**
	 * Filled once in init from the variant pools. A species' position in these lists, not in any
	 * sorted copy, fixes its page number.
	 */
	ArrayList<ButterflyVariant> butterflyList = new ArrayList<>();
	ArrayList<ButterflyVariant> mothList = new ArrayList<>();
	
	private Button doneButton;
	private Button atlasButton;
	private Button sortButton;
	private PageButton pageFo;
	private PageButton pageBa;
	
	private BookmarkButton bookmarkButton;
	private ButterflyIndexButton butterflyIndexButton;
	
	/**
	 * Page 1 or below is the title, 2 and 3 are the indexes, and 4 up to 3 + butterflies + moths
	 * are species pages.
	 */
	private int page;
	private boolean bookmarked;

	/**
	 * Baked again on every init. renderProp poses their parts on each draw, so one instance serves
	 * every tile and page.
	 */
	private ButterflyModel<?> butterflyModel;
	private MothModel<?> mothModel;
	
	/**
	 * Replaced by the constructor's list unless that list is null. Each entry is used as a regex
	 * and matched against a variant id to decide whether the tile is unlocked.
	 */
	private List<String> unlockedButterflyList = List.of("");
	private EnumButterflyTraits.ButterflySorts sortValue = EnumButterflyTraits.ButterflySorts.INDEX;
	
	/**
	 * Biome climate values are read here, not per frame, so tile spawn flags stay fixed while the
	 * screen is open.
	 */
	public HandbookScreen(int page, boolean hand, boolean bookmarked, List<String> longwingsList, Biome biome) {
		super(TITLE);
		this.page = page;
		this.biome = biome;
		this.openedByMainHand = hand;
		this.bookmarked = bookmarked;
		this.biomeTemp = LongwingsHandler.getBiomeTemperature(biome);
		this.biomeHumid = LongwingsHandler.getBiomeHumidity(biome);

		if(longwingsList != null) {
			this.unlockedButterflyList = longwingsList;
		}
	}
	
	/**
	 * Every state change goes through here: removing all widgets and running init again is how
	 * tiles, arrows and buttons reflect the new page or sort.
	 */
	private void updateButtonVisibility() {
		this.clearWidgets();
		this.init();
	}
	
	@Override
	protected void init() {
		
	    // Guarded so the lists are filled only on the first init and rebuilds don't append
	    // duplicates.
	    if(butterflyList.isEmpty() && mothList.isEmpty()) {
	    	butterflyList.addAll(Arrays.asList(ButterflyVariant.getButterflyVariantPool()));
	    	mothList.addAll(Arrays.asList(ButterflyVariant.getMothVariantPool()));
		}
	    
	    // Tiles are added before the other buttons and models are set up. buildAtlasPage adds
	    // nothing unless the current page is its index page.
	    buildAtlas();
	    
	    this.placeButtons();
	    
	    this.butterflyModel = new ButterflyModel<>(Minecraft.getInstance().getEntityModels().bakeLayer(ButterflyModel.LAYER_LOCATION));
	    this.mothModel = new MothModel<>(Minecraft.getInstance().getEntityModels().bakeLayer(MothModel.LAYER_LOCATION));
		
	}
	
	private void buildAtlas() {

		// Butterflies go on page 2 in rows of 13. Moths go on page 3 in rows of 5, and their page
		// numbers are offset by the butterfly count.
		buildAtlasPage(butterflyList, "butterfly", 13, 2, 0);
		buildAtlasPage(mothList, "moth", 5, 3, butterflyList.size());
        
	}
	
	private void buildAtlasPage(ArrayList<ButterflyVariant> list, String prefix, int perRow, int indexPage, int pagesBefore) {
		

	    // The book origin and the +15 shift for screens 275 high or less must match placeButtons
	    // and render, or the tiles drift off the drawn index page.
	    if (page == indexPage) {
	    	
    		int left = (this.width - 220) / 2;
    		int top = (this.height - 220) / 2;
    		if(this.height <= 275) top+=15;

	    	// Tiles are laid out in the current sort, a stable sort so ties keep pool order.
	    	ArrayList<ButterflyVariant> sorted = new ArrayList<>(list);
	    	// Under INDEX the comparator returns 0 for every pair, so this leaves the pool order
	    	// unchanged.
	    	sorted.sort(sortOrder());

	    	int rowNum = 0;
	        // The loop bound comes from the unsorted list, but the sorted copy holds the same
	        // elements, so both have the same size.
	        for (int slot = 0; slot < list.size(); ++slot) {
	        	
	        	int index = slot;
	        	ButterflyVariant variantInSlot = sorted.get(index);
	        	// The species page follows the unsorted list, so page numbers don't depend on the sort.
	        	int speciesIndex = list.indexOf(variantInSlot);
	        	
	        	// Locked means no unlocked entry matches this variant's id. Locked tiles still
	        	// open their species page when clicked.
	        	boolean isLocked = unlockedButterflyList != null && !unlockedButterflyList.stream()
			            .anyMatch(s -> s.matches(variantInSlot.getButterflyStringId()));
								
	        	boolean canSpawnInBiome = canSpawnInBiome(variantInSlot);
	        	
            	// rowNum goes up at the start of each row, so the first row already sits at rowNum
            	// 1. Its tiles are at top + 15 + 9 = top + 24.
            	if(index % perRow == 0) rowNum++;

            	int indexButtonSize = 15;
            	// Each tile is 15 wide and the row starts 7.5 * perRow left of left + 109. For
            	// perRow 13, (int) 97.5 is 97, so column 0 is at left + 12 and column 12 at left +
            	// 192.
            	int indexXPos = left + (indexButtonSize * (index % perRow)) + 109 - (int)(7.5 * perRow);
            	int indexYPos = top + (indexButtonSize * rowNum) + 9;
            	
            	// center the last, incomplete row
            	if(index >= list.size() - (list.size() % perRow)) {
            		// Shifts the short last row right by whole tiles. With 20 butterflies, 20 % 13
            		// is 7, so indexes 13 to 19 move 15 * (6 - 3) = 45. If the count divides
            		// evenly, no index reaches the threshold and nothing shifts.
            		indexXPos += indexButtonSize * (perRow/2 - ((list.size() % perRow)/2));
            	}
		        
	            ButterflyIndexButton lepIndex = new ButterflyIndexButton(indexXPos, indexYPos, button -> {
	            // Maps the species to its page. Butterflies pass pagesBefore 0, so the first in the
	            // pool opens page 4. Moths pass the butterfly count, so with 20 butterflies the
	            // third moth opens page 26.
	            this.page = 4 + pagesBefore + speciesIndex;
	            this.updateButtonVisibility();
	            
	            }, prefix + "/", variantInSlot.getButterflyStringId(), isLocked, canSpawnInBiome);
	            // Registered through addRenderableWidget so clearWidgets in the next rebuild
	            // removes the tile again.
	            this.addRenderableWidget(lepIndex);
	        }
	    }
	}
	
	/**
	 * All four bounds are inclusive. A biome at temperature 0.8 and humidity 0.4 fits a variant
	 * with temperature 0.5 to 1.0 and humidity 0.3 to 0.9.
	 */
	private boolean canSpawnInBiome(ButterflyVariant variant) {
		return (biomeTemp >= variant.minTemp()) && (biomeTemp <= variant.maxTemp()) && (biomeHumid >= variant.minHumidity()) && (biomeHumid <= variant.maxHumidity());
	}

	private Comparator<ButterflyVariant> sortOrder() {
		// The comparator is rebuilt from sortValue on each atlas build, so cycling the sort takes
		// effect on the next rebuild.
		return switch (this.sortValue) {
			// FAMILY, TYPE and SIZE order by the natural ordering of the value each accessor
			// returns.
			case FAMILY -> Comparator.comparing(ButterflyVariant::butterflyFamily);
			case TYPE -> Comparator.comparing(ButterflyVariant::bodyType);
			// common first: highest spawn weight first
			case RARITY -> Comparator.comparingInt(variant -> -variant.spawnWeight());
			case SIZE -> Comparator.comparing(ButterflyVariant::size);
			// species that can spawn in this biome first
			case FINDABLE -> Comparator.comparing(variant -> !canSpawnInBiome(variant));
			case ALPHABETICAL -> Comparator.comparing(ButterflyVariant::id);
			// A constant 0 keeps the stable sort's input order, which is pool order.
			case INDEX -> (a, b) -> 0;
		};
	}

	/**
	 * Creates the fixed buttons on every rebuild. The back and forward arrows are added only when
	 * a step in that direction stays inside the page range.
	 */
	private void placeButtons() {
		
		int left = (this.width - 220) / 2;
		int top = (this.height - 220) / 2;
		if(this.height <= 275) top+=15;
		
		// Only flips the flag. The ribbon itself is drawn by renderPages, because BookmarkButton
		// draws nothing.
		this.bookmarkButton = new BookmarkButton(left + 230, top - 18, button -> {
			this.bookmarked = !this.bookmarked;
		});
		
		int xOffset = 0;
		
	    // Goes through onClose, so pressing Done also sends the bookmark data.
	    this.doneButton = Button.builder(CommonComponents.GUI_DONE, button -> {
	         this.onClose();
	      }).bounds(this.width / 2 - (25 + xOffset), top + 152, 73, 20).build();
	    
	    

	    this.atlasButton = Button.builder(CommonComponents.EMPTY, button -> {
	         
	         // Toggles between the two indexes. From page 2, or from a moth page (above 3 +
	         // butterfly count), it goes to 3; from anything else it goes to 2. With 20
	         // butterflies, page 10 leads to 2 and page 25 to 3.
	         if(this.page == 2 || (this.page > 3 + this.butterflyList.size())) this.page = 3; else this.page = 2;
	         this.updateButtonVisibility();

	      }).bounds(this.width / 2 - (50 + xOffset), top + 152, 20, 20).build();
	    
		    this.sortButton = Button.builder(CommonComponents.EMPTY, button -> {
	        	 
	        	 EnumButterflyTraits.ButterflySorts[] sorts = EnumButterflyTraits.ButterflySorts.values();
	        	 // Steps to the next constant by ordinal, and the modulo wraps the last constant
	        	 // back to the first.
	        	 int nextIndex = this.sortValue.ordinal() + 1;
	        	 this.sortValue = sorts[nextIndex % EnumButterflyTraits.ButterflySorts.values().length];
	        	 
	        	 System.out.println(this.sortValue);
	        	 
	        	 this.updateButtonVisibility();
	           
		      }).bounds(this.width / 2 + (53 - xOffset), top + 152, 20, 20).build();

	    // With page 1 or below there is no back arrow, so the title page can't be left backwards.
	    if (this.page > 1) {
	      this.pageBa = new PageButton(left - 28, top + 119, false, (button) -> {
	         // Clearing focus and disabling the arrow before the page changes keeps a second press
	         // from acting on this instance before the rebuild replaces it.
	         this.pageBa.setFocused(false);
	         this.pageBa.active = false;
	         this.page--;
	         this.updateButtonVisibility();
	      }, true);
	      
	      this.addRenderableWidget(pageBa);
	    }
	    
	    // No forward arrow once page reaches 3 + the full variant pool size.
	    if (this.page < 3 + ButterflyVariant.getAllVariantPool().size()) {
		      this.pageFo = new PageButton(left + 221, top + 119, true, (button) -> {
		         this.pageFo.setFocused(false);
		         this.pageFo.active = false;
		         // The forward arrow exists only while page is below 3 + the full pool size, so
		         // the last species page has no forward arrow.
		         this.page++;
		         this.updateButtonVisibility();
		      }, true);
		      
		      this.addRenderableWidget(pageFo);
		}

	    this.addRenderableWidget(bookmarkButton);
	    this.addRenderableWidget(this.doneButton);
	    this.addRenderableWidget(this.atlasButton);
	    this.addRenderableWidget(this.sortButton);
	}
	
	/**
	 * Inner Button subclass whose overrides only delegate to Button. It is the shared base of the
	 * bookmark, tile and page-turn buttons.
	 */
	public class AdaptableButton extends Button {

		protected AdaptableButton(int x, int y, int width, int height, Component message, OnPress onPress, CreateNarration narration) {
			super(x, y, width, height, message, onPress, narration);
		}
		
		@Override
		public boolean isMouseOver(double mouseX, double mouseY) {
			return super.isMouseOver(mouseX, mouseY);
		}
		
		@Override
		public boolean mouseClicked(double pMouseX, double pMouseY, int pButton) {
			
			return super.mouseClicked(pMouseX, pMouseY, pButton);
		}
	}
	
	/**
	 * A 13 by 20 click area to the right of the book with an empty renderWidget. What shows is the
	 * ribbon drawn in renderPages when bookmarked is set.
	 */
	public class BookmarkButton extends AdaptableButton {
		
		public BookmarkButton(int x, int y, OnPress onPress) {
			
			super(x, y, 13, 20, CommonComponents.EMPTY, onPress, DEFAULT_NARRATION);
		}
		
		@Override
		public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float pPartialTicks) {
			

		}
		
		@Override
		public void playDownSound(SoundManager pHandler) {
			// Book page turn sound at pitch 2.0, higher than the page arrows' 1.0.
			pHandler.play(SimpleSoundInstance.forUI(SoundEvents.BOOK_PAGE_TURN, 2.0F));
		}
		
	}
	
	
	/**
	 * One atlas tile. prefixString picks the texture folder and typeIdString the texture and
	 * translation key. locked and canSpawn are fixed when the tile is made, since tiles are
	 * rebuilt on each change.
	 */
	public class ButterflyIndexButton extends AdaptableButton {

		String prefixString = "error";
		String typeIdString = "error";
		boolean locked;
		boolean canSpawn;
		
		public ButterflyIndexButton(int x, int y, OnPress onPress, String prefix, String id, boolean locked, boolean canSpawn) {
			super(x, y, 15, 15, CommonComponents.EMPTY, onPress, DEFAULT_NARRATION);
			this.prefixString = prefix;
			this.typeIdString = id;
			this.locked = locked;
			this.canSpawn = canSpawn;
		}
		
		/**
		 * Shows the hovered species' translated name near the screen center. It is called after
		 * the tile's pose is popped, so it uses screen coordinates and not the tile's.
		 */
		public void renderSelectedText(GuiGraphics guiGraphics) {

			
			Component typeComponent = Component.translatable("title.longwings." + typeIdString);
			String string = typeComponent.getString();
			
			guiGraphics.pose().pushPose();
			
			// A z of 1 lifts the name above tiles drawn at z 0.
			guiGraphics.pose().translate(guiGraphics.guiWidth() / 2f, guiGraphics.guiHeight() / 2f, 1);
			if(guiGraphics.guiHeight() <= 275) {
				
				// The x offset of 1.8 per character is a rough centring for text scaled to 0.7. On
				// screens 275 high or less the name sits 15 lower, matching the book's shift
				// there.
				renderText(guiGraphics, string, -(string.length() * 1.8f), (page == 3) ? 13f : 13f, 1f, 0.7f, 0.7f, 1f, false);
				
			}else {
				
				renderText(guiGraphics, string, -(string.length() * 1.8f), (page == 3) ? -2f : -2f, 1f, 0.7f, 0.7f, 1f, false);
				
			}
			
			guiGraphics.pose().pushPose();
			guiGraphics.pose().scale(1.5f, 5f, 1f);
			guiGraphics.pose().translate(-10f, -5f, 0f);
			
			guiGraphics.pose().popPose();

			guiGraphics.pose().popPose();
		}
		
		@Override
		public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float pPartialTicks) {
			
			// Both ternary arms here give the same value, so the name's height depends only on the
			// screen height.
			int guiLeft = (guiGraphics.guiWidth() - 220) / 2;
			int guiTop = (guiGraphics.guiHeight() - 220) / 2;
			int baseY = 192;
			int atlasLeft = (width - 250) / 2;
			
			guiGraphics.pose().pushPose();
			
			// Tile drawing starts at the button's corner and is scaled 1.5, so the 10 and 12 pixel
			// sprites below fill the 15 pixel tile.
			guiGraphics.pose().translate(this.getX(), this.getY(), 0);
			guiGraphics.pose().scale(1.5f, 1.5f, 1f);
			
			boolean mothBodyCheck = false;
			ArrayList<ButterflyVariant> allTypePool = ButterflyVariant.getAllVariantPool();
			// Finds whether this id belongs to a moth-bodied variant so renderProp picks the moth
			// model. Moths with a butterfly body type still get the butterfly model.
			for(int i = 0; i < allTypePool.size(); i++) {
				if(allTypePool.get(i).getButterflyStringId().matches(typeIdString.toLowerCase()) && allTypePool.get(i).bodyType() == EnumButterflyTraits.BodyType.MOTH) {
					mothBodyCheck = true;
				}
			}
			
			// Tiles draw only on the index pages, which are the only pages where buildAtlasPage
			// creates them.
			if(page == 2 || page == 3) {
				
				// With prefix "butterfly/" or "moth/", the path becomes
				// textures/entity/butterfly/<id>.png or textures/entity/moth/<id>.png.
				ResourceLocation location = ResourceLocation.fromNamespaceAndPath("longwings", "textures/entity/" + prefixString + typeIdString + ".png");
					
				// A locked tile shows a 10 by 10 sprite from the atlas sheet and no model.
				if(locked) {
					guiGraphics.pose().pushPose();
					guiGraphics.pose().translate(-0.5f, 0f, 0f);
					if(canSpawn) {
						guiGraphics.blit(ResourceLocation.fromNamespaceAndPath("longwings", "textures/gui/handbook_atlas.png"), 1, 0, 57, baseY + 185 + 1, 10, 10);
					}else {
						guiGraphics.blit(ResourceLocation.fromNamespaceAndPath("longwings", "textures/gui/handbook_atlas.png"), 1, 0, 57, baseY + 185 + 1, 10, 10);
					}
					guiGraphics.pose().popPose();
					
				}else if(!this.isHovered() && !this.isFocused()) {
					
					// Idle unlocked tile: a 12 by 12 frame, then the model at about an eighth
					// scale inside it.
					guiGraphics.pose().pushPose();
					guiGraphics.pose().translate(-0.4, 0, 0);
					guiGraphics.blit(ResourceLocation.fromNamespaceAndPath("longwings", "textures/gui/handbook_atlas.png"), 0, 0, 34, baseY + 185 + 1, 12, 12);
					guiGraphics.pose().popPose();

					
					guiGraphics.pose().pushPose();
					guiGraphics.pose().translate(3f, 1f, 0f);
					guiGraphics.pose().scale(0.125f, 0.124f, 1f);
					
					renderProp(guiGraphics, mouseX, mouseX, pPartialTicks, location, mothBodyCheck);
					
					guiGraphics.pose().popPose();
					
				}else {
					

					// Hovered or focused tile: a different frame, and the model scaled 0.525 and
					// moved up and left so it spills out of the tile as a preview.
					guiGraphics.pose().pushPose();
					guiGraphics.pose().translate(-2f, -1f, 0f);
					guiGraphics.blit(ResourceLocation.fromNamespaceAndPath("longwings", "textures/gui/handbook_atlas.png"), 0, -1, 46, baseY + 185 + 1, 12, 12);
					guiGraphics.pose().popPose();

					guiGraphics.pose().pushPose();
					guiGraphics.pose().translate(-8f, -25f, 1f);
					guiGraphics.pose().scale(0.525f, 0.525f, 1f);
					renderProp(guiGraphics, mouseX, mouseX, pPartialTicks, location, mothBodyCheck);
					guiGraphics.pose().popPose();
				}
					
			}

			
			guiGraphics.pose().popPose();
			
			// Checked after the outer pop so the name text isn't scaled by the tile's 1.5
			// transform.
			if(!locked && isHoveredOrFocused()) {
				
				renderSelectedText(guiGraphics);
				
			}
		}
		
		
		@Override
		public void playDownSound(SoundManager pHandler) {
			pHandler.play(SimpleSoundInstance.forUI(SoundEvents.UI_BUTTON_CLICK, 1.0F));
		}
		
		
		
	}
	
	/**
	 * Page arrow that takes its art from the vanilla book texture. The screen's arrows are built
	 * as vanilla PageButton.
	 */
	public class AdaptablePageButton extends AdaptableButton {
	      private final boolean isForward;
	      private final boolean playTurnSound;

	      public AdaptablePageButton(int pX, int pY, boolean pIsForward, Button.OnPress pOnPress, boolean pPlayTurnSound) {
	         super(pX, pY, 23, 13, CommonComponents.EMPTY, pOnPress, DEFAULT_NARRATION);
	         this.isForward = pIsForward;
	         this.playTurnSound = pPlayTurnSound;
	      }

	      @Override
	      public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float pPartialTicks) {
	         int u = 0;
	         int v = 192;
	         // The hovered art sits 23 pixels to the right on the sheet and the backward arrow 13
	         // pixels below, so each of the four states picks its own 23 by 13 cell.
	         if (this.isHoveredOrFocused()) {
	            u += 23;
	         }

	         if (!this.isForward) {
	            v += 13;
	         }

	         guiGraphics.blit(BookViewScreen.BOOK_LOCATION, this.getX(), this.getY(), u, v, 23, 13);
	      }

	      @Override
	      public void playDownSound(SoundManager pHandler) {
	         if (this.playTurnSound) {
	            pHandler.play(SimpleSoundInstance.forUI(SoundEvents.BOOK_PAGE_TURN, 1.0F));
	         }

	      }
	}
	
	/**
	 * Draws a string at an offset and scale under its own push and pop, so callers' poses are
	 * untouched. When asked, a second colour is drawn first at the same spot and the main colour
	 * goes on top of it.
	 */
	private void renderText(GuiGraphics guiGraphics, String title, float xAdd, float yAdd, float zAdd, float xScale, float yScale, float zScale, boolean doDropshadow) {

		guiGraphics.pose().pushPose();
		
		guiGraphics.pose().translate(xAdd, yAdd, zAdd);
		guiGraphics.pose().scale(xScale, yScale, zScale);
		
		if(doDropshadow) guiGraphics.drawString(this.font, title, 0, 0, 15589834, false);
		guiGraphics.drawString(this.font, title, 0, 0, 12689522, false);
		
		guiGraphics.pose().popPose();
	}
	
	/**
	 * Same as renderText but with one caller-chosen colour and no second pass. The rarity label
	 * uses it.
	 */
	private void renderColoredText(GuiGraphics guiGraphics, String title, float xAdd, float yAdd, float zAdd, float xScale, float yScale, float zScale, int color) {

		guiGraphics.pose().pushPose();
		
		guiGraphics.pose().translate(xAdd, yAdd, zAdd);
		guiGraphics.pose().scale(xScale, yScale, zScale);
		
		guiGraphics.drawString(this.font, title, 0, 0, color, false);
		
		guiGraphics.pose().popPose();
	}
	
	/**
	 * Draws a flat, top-down view of the wing model for a texture. Mth.lerp(t, 1, 1) is 1 for any
	 * t, so every (1 - partialTicks) term is zero and the pose is the same each frame.
	 */
	private void renderProp(GuiGraphics guiGraphics, int mouseX, int mouseY, float pPartialTicks, ResourceLocation location, boolean mothBodyCheck) {
		
		float partialTicks = Mth.lerp(pPartialTicks, 1, 1);
		float transformYDist = Mth.lerp(pPartialTicks, 1, 1);
        
        VertexConsumer vertexTranslucent = guiGraphics.bufferSource().getBuffer(RenderType.entityTranslucent(location));
        VertexConsumer vertexCutout = guiGraphics.bufferSource().getBuffer(RenderType.entityCutout(location));
        
        float xRot = -(1f - partialTicks) * 90.0F - 90.0F;
        
        guiGraphics.pose().pushPose();
        
		// Scales model units by 45 so the model fills a book-sized area. Tile callers scale this
		// down again.
		guiGraphics.pose().scale(45, 45, 1f);
        
        guiGraphics.pose().translate((1f - partialTicks) * 0.2f, (1f - partialTicks) * 0.1f, 1f);
		
		float fly1 = Mth.clamp(Mth.frac(transformYDist + 0.25f) * 1.6f - 0.3f, 0.0F, 1.0F);
		float fly2 = Mth.clamp(Mth.frac(transformYDist + 0.75f) * 1.6f - 0.3f, 0.0F, 1.0F);
		
		guiGraphics.pose().translate(0.56f, -0.7f, 0.525f);

        // Both light directions point mostly along the view axis, so the flat wings are lit
        // evenly.
        RenderSystem.setShaderLights(new Vector3f(0.0F, 2.0F, -50.0F).normalize(), new Vector3f(0.0F, -2.0F, -50.0F).normalize());
        
        if(!mothBodyCheck) {
            // Parts are set on every call because the one model instance is posed again for each
            // tile and page in the same frame.
            butterflyModel.Butterfly.zRot = (float)Math.PI;
            butterflyModel.Butterfly.xRot = (float)(Math.PI / 2);
            butterflyModel.LeftTena.zRot = 1.5f;
            butterflyModel.RightTena.zRot = -1.5f;
            
            butterflyModel.Butterfly.yRot = 0;
            butterflyModel.Butterfly.xScale = 1f;
            butterflyModel.Butterfly.z = 15f;

            butterflyModel.Body.xRot = 0;
            butterflyModel.Body.yRot = 0;
            butterflyModel.Body.zRot = 0;
            butterflyModel.Body.x = 0;

            guiGraphics.pose().pushPose();
            
            // shadow pass
            guiGraphics.pose().pushPose();
            
            guiGraphics.pose().translate(0.062f, 0.012f, 0f);
            // Z scale 0 flattens the shadow copy onto one depth. The small offset and 5%
            // enlargement let it show as an outline behind the model.
            guiGraphics.pose().scale(1.05f, 1.05f, 0f);
            
            // The shader colour multiplies the texture, so this draws the same wings as a 30%
            // opaque black silhouette.
            RenderSystem.setShaderColor(0.0f, 0.0f, 0.0f, 0.30f);

            RenderSystem.enableBlend();
            RenderSystem.defaultBlendFunc();
            
            VertexConsumer buffer;
         	RenderType renderType = RenderType.itemEntityTranslucentCull(location);
         	MultiBufferSource.BufferSource buffersource = Minecraft.getInstance().renderBuffers().bufferSource();
            buffer = buffersource.getBuffer(renderType);
            
            butterflyModel.Butterfly.render(guiGraphics.pose(), buffer, 0xF000F0, OverlayTexture.NO_OVERLAY);
            
            // Ends the batch now so the silhouette is drawn while the black shader colour is still
            // set. Restoring the colour first would draw it untinted.
            buffersource.endBatch(renderType);
            RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1f);
            
            guiGraphics.pose().popPose();
            
            guiGraphics.pose().pushPose();
            RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);
            
            RenderSystem.enableBlend();
            RenderSystem.defaultBlendFunc();
            
            MultiBufferSource.BufferSource buffersource2 = Minecraft.getInstance().renderBuffers().bufferSource();
            VertexConsumer buffer2 = buffersource2.getBuffer(RenderType.itemEntityTranslucentCull(location));
            
            
    		// Second pass: the same pose with full colour, over the shadow. Light 0xF000F0 gives
    		// full brightness.
    		butterflyModel.Butterfly.render(guiGraphics.pose(), buffer2, 0xF000F0, OverlayTexture.NO_OVERLAY);
    		
    		buffersource.endBatch(RenderType.itemEntityTranslucentCull(location));
    		RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1f);
    		
        	

    		guiGraphics.pose().popPose();

    		
    		guiGraphics.pose().popPose();
        }else {

            mothModel.Butterfly.zRot = (float)Math.PI;
            mothModel.Butterfly.xRot = (float)(Math.PI / 2);
            mothModel.LeftTena.zRot = 1.5f;
            mothModel.RightTena.zRot = -1.5f;
            
            mothModel.Butterfly.yRot = 0;
            mothModel.Butterfly.xScale = 1f;
            mothModel.Butterfly.z = 15f;
            
            guiGraphics.pose().pushPose();
            // The moth model sits 0.15 units further right than the butterfly model.
            guiGraphics.pose().translate(0.15F, 0f, 0f);
            
            // shadow pass
            guiGraphics.pose().pushPose();
            
            guiGraphics.pose().translate(0.062f, 0.012f, 0f);
            guiGraphics.pose().scale(1.05f, 1.05f, 0f);
            
            // Moth shadows are a faint red tint at 35% alpha, unlike the black butterfly shadow.
            RenderSystem.setShaderColor(0.5f, 0.12f, 0.12f, 0.35f);

            RenderSystem.enableBlend();
            RenderSystem.defaultBlendFunc();
            
            VertexConsumer buffer;
         	RenderType renderType = RenderType.itemEntityTranslucentCull(location);
         	MultiBufferSource.BufferSource buffersource = Minecraft.getInstance().renderBuffers().bufferSource();
            buffer = buffersource.getBuffer(renderType);
            
            mothModel.Butterfly.render(guiGraphics.pose(), buffer, 0xF000F0, OverlayTexture.NO_OVERLAY);
            
            buffersource.endBatch(renderType);
            RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1f);
            
            guiGraphics.pose().popPose();
            
            
            guiGraphics.pose().pushPose();
            RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);
            
            RenderSystem.enableBlend();
            RenderSystem.defaultBlendFunc();
            
            MultiBufferSource.BufferSource buffersource2 = Minecraft.getInstance().renderBuffers().bufferSource();
            VertexConsumer buffer2 = buffersource2.getBuffer(RenderType.itemEntityTranslucentCull(location));
            
            
            mothModel.Butterfly.render(guiGraphics.pose(), buffer2, 0xF000F0, OverlayTexture.NO_OVERLAY);
    		
    		buffersource.endBatch(RenderType.itemEntityTranslucentCull(location));

    		guiGraphics.pose().popPose();

    		guiGraphics.pose().popPose();
		}

        guiGraphics.pose().popPose();
		
	}
	
	/**
	 * Draws the climate panel of a species page: the species' temperature and humidity ranges as
	 * bars and, when a biome is known, the biome's position and whether each value is in range.
	 * The species is found by matching ids against the whole pool. A later match replaces an
	 * earlier one, and BLUE_MORPHO is used if nothing matches.
	 */
	private void renderLocatePortion(GuiGraphics guiGraphics, int mouseX, int mouseY, float pPartialTicks, String textureString, String textureID, String type, String rarity, String species, String family) {
		

		ButterflyVariant lepidoptera = ButterflyVariant.BLUE_MORPHO;
		
		for(int i = 0; i < ButterflyVariant.getAllVariantPool().size(); i++) {
			if(ButterflyVariant.getAllVariantPool().get(i).getButterflyStringId().matches(textureString)) {
				lepidoptera = ButterflyVariant.getAllVariantPool().get(i);
			}
		}
		
		final float minTemp = lepidoptera.minTemp();
		final float maxTemp = lepidoptera.maxTemp();
		final float minHumid = lepidoptera.minHumidity();
		final float maxHumid = lepidoptera.maxHumidity();
		
		boolean validBiome = true;
		if(biome == null) {
			validBiome = false;
		}
		
		guiGraphics.pose().pushPose();
		
		// Bars are drawn at 71% opacity. The colour is reset to opaque before the pop so later
		// draws are not faded.
		RenderSystem.setShaderColor(1f, 1f, 1f, 0.71f);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		
		int offsetX = 2;
		int offsetY = -3;
		
		guiGraphics.pose().pushPose();
		// Bar height is 5 + (int)((max - min) * 13). For 0.5 to 1.0 that is 5 + 6 = 11 pixels,
		// moved by 26 - 0.5 - 13 = 12.5.
		guiGraphics.pose().translate(0.5f, 26f - (minTemp) - (int)(maxTemp * 13f), 0f);
		guiGraphics.blit(ResourceLocation.fromNamespaceAndPath("longwings", "textures/gui/handbook.png"), 215 + offsetX, 91 + offsetY, 35, 122, 7, 5 + (int)((maxTemp - minTemp) * 13f));
		guiGraphics.pose().popPose();
		
		guiGraphics.pose().pushPose();
		guiGraphics.pose().translate(0.5f, 26f - (minHumid) - (int)(maxHumid * 13f), 0f);
		guiGraphics.blit(ResourceLocation.fromNamespaceAndPath("longwings", "textures/gui/handbook.png"), 223 + offsetX, 91 + offsetY, 43, 122, 7, 5 + (int)((maxHumid - minHumid) * 13f));
		guiGraphics.pose().popPose();

		RenderSystem.setShaderColor(1f, 1f, 1f, 1f);
		
		guiGraphics.pose().popPose();


		// These locals shadow the cached fields. They are computed from the same biome, so both
		// hold the same values.
		float biomeTemp = LongwingsHandler.getBiomeTemperature(biome);
		float biomeHumid = LongwingsHandler.getBiomeHumidity(biome);
		
		if(validBiome) {
			guiGraphics.pose().pushPose();
			// The marker rises 13.5 per unit of climate value. Temperature 0.8 lifts it 11.3.
			// Math.min with 0 keeps it from moving down, so values below about -0.037 stay at the
			// bottom.
			guiGraphics.pose().translate(0f, Math.min(-0.5f + -(biomeTemp * 13.5f), 0), 0f);
			guiGraphics.blit(ResourceLocation.fromNamespaceAndPath("longwings", "textures/gui/handbook.png"), 208 + offsetX, 118 + offsetY, 32, 155, 18, 25);
			guiGraphics.pose().popPose();
			
			guiGraphics.pose().pushPose();
			guiGraphics.pose().translate(0f, Math.min(-0.5f + -(biomeHumid * 13.5f), 0), 0f);
			guiGraphics.blit(ResourceLocation.fromNamespaceAndPath("longwings", "textures/gui/handbook.png"), 216 + offsetX, 118 + offsetY, 32, 155, 18, 25);
			guiGraphics.pose().popPose();
		}
		
		if(validBiome) {
			boolean humidFlag = (biomeHumid >= minHumid) && (biomeHumid <= maxHumid);
			boolean tempFlag = (biomeTemp >= minTemp) && (biomeTemp <= maxTemp);
			
			if(humidFlag && tempFlag) {
				// The two confirmation lines appear only when temperature and humidity are both in
				// range.
				renderText(guiGraphics, Component.translatable("title.longwings.spawn_confirm_1").getString(), 233f, 127, 0, 0.32f, 0.32f, 1.0f, true);
				renderText(guiGraphics, Component.translatable("title.longwings.spawn_confirm_2").getString(), 233f, 130, 0, 0.32f, 0.32f, 1.0f, true);
			}
			
			// Each column's indicator comes from sheet x 47 when in range and x 55 when out of
			// range.
			guiGraphics.blit(ResourceLocation.fromNamespaceAndPath("longwings", "textures/gui/handbook.png"), 214 + offsetX, 129 + offsetY, (tempFlag) ? 47 : 55, 155, 9, 45);
			guiGraphics.blit(ResourceLocation.fromNamespaceAndPath("longwings", "textures/gui/handbook.png"), 222 + offsetX, 129 + offsetY, (humidFlag) ? 47 : 55, 155, 9, 45);
		}
		
		
	}
	
	/**
	 * Draws the lure row, with one bait item icon for each temperature band the species range
	 * reaches, and an icon for when the species is most active. The species is found the same way
	 * as in renderLocatePortion.
	 */
	private void renderLurePortion(GuiGraphics guiGraphics, int mouseX, int mouseY, float pPartialTicks, String textureString, String textureID, String type, String rarity, String species, String family) {
		
		ButterflyVariant lepidoptera = ButterflyVariant.BLUE_MORPHO;
		
		for(int i = 0; i < ButterflyVariant.getAllVariantPool().size(); i++) {
			if(ButterflyVariant.getAllVariantPool().get(i).getButterflyStringId().matches(textureString)) {
				lepidoptera = ButterflyVariant.getAllVariantPool().get(i);
			}
		}
		
		guiGraphics.pose().pushPose();
		
		int brineCount = 0;
		int offset = 9;
		
		// Melon: either bound at 0.90 or above. Apple: some bound above 0.40 and some below 0.90.
		// Berry: some bound at 0.40 or below. A range of 0.3 to 0.8 gets apple and berry but not
		// melon.
		boolean melonCompatible = (lepidoptera.minTemp() >= 0.90f || lepidoptera.maxTemp() >= 0.90f);
		boolean appleCompatible = ((lepidoptera.minTemp() > 0.40f || lepidoptera.maxTemp() > 0.40f) && (lepidoptera.minTemp() < 0.90f || lepidoptera.maxTemp() < 0.90f));
		boolean berryCompatible = (lepidoptera.minTemp() <= 0.40f || lepidoptera.maxTemp() <= 0.40f);
		
		// Each matching band moves the whole row 3 pixels left so the wider row stays roughly
		// centred. With two bands, offset is 9 - 6 = 3.
		if(melonCompatible) offset -= 3;
		if(appleCompatible) offset -= 3;
		if(berryCompatible) offset -= 3;

		guiGraphics.pose().translate(offset + 0, -2, 0f);
		
		guiGraphics.pose().pushPose();
		
		renderText(guiGraphics, Component.translatable("title.longwings.lure").getString() + ":", 162f, 126f, 0, 0.4f, 0.4f, 0.7f, true);
		
		guiGraphics.pose().translate(172, 123, 0);
		// At 0.035 scale the 225 by 284 item textures end up about 8 by 10 pixels. The 165 unit
		// step between icons is about 5.8 pixels.
		guiGraphics.pose().scale(0.035f, 0.035f, 0.035f);
		
		if(melonCompatible) {
			
			guiGraphics.blit(ResourceLocation.fromNamespaceAndPath("longwings", "textures/item/watermelon_butterfly_brine.png"), 0, 0, 0, 0, 225, 284);
			brineCount++;
		}

		if(appleCompatible) {
			guiGraphics.pose().pushPose();
			
			// brineCount is the number of icons already drawn, so each icon takes the next free
			// slot whichever bands come before it.
			guiGraphics.pose().translate(165 * brineCount, 0, 0);
				guiGraphics.blit(ResourceLocation.fromNamespaceAndPath("longwings", "textures/item/apple_butterfly_brine.png"), 0, 0, 0, 0, 225, 284);
			guiGraphics.pose().popPose();
			
			brineCount++;
		}
		if(berryCompatible) {
			guiGraphics.pose().pushPose();
			
			guiGraphics.pose().translate(165 * brineCount, 0, 0);
			guiGraphics.blit(ResourceLocation.fromNamespaceAndPath("longwings", "textures/item/sweet_berry_butterfly_brine.png"), 0, 0, 0, 0, 225, 284);
			guiGraphics.pose().popPose();
			
			brineCount++;
		}
		
		guiGraphics.pose().popPose();
		
		guiGraphics.pose().popPose();

		
		// Any activity other than DIURNAL gets the second icon, which is drawn 2 pixels lower.
		boolean activeDay = (lepidoptera.mostlyActive() == EnumButterflyTraits.ButterflyMostActive.DIURNAL);
			
		guiGraphics.pose().pushPose();
		guiGraphics.pose().translate(195.5f, -1.5f, 0);
		
		if(activeDay) {
			guiGraphics.blit(ResourceLocation.fromNamespaceAndPath("longwings", "textures/gui/handbook.png"), 0, 119, 50, 124, 17, 15);
		}else {
			guiGraphics.blit(ResourceLocation.fromNamespaceAndPath("longwings", "textures/gui/handbook.png"), 0, 121, 50, 138, 17, 15);
		}
		
		guiGraphics.pose().popPose();
	}
	
	
	/**
	 * Draws the right-hand info for one species: name, butterfly or moth heading and type icon,
	 * family, size, rarity, section headings, the locate and lure panels, and the model.
	 * textureString is the variant id used for lookup and textures, and textureID is the display
	 * name. The early defaults are overwritten from the looked-up variant.
	 */
	private void renderSpeciesPage(GuiGraphics guiGraphics, int mouseX, int mouseY, float pPartialTicks, String textureString, String textureID, String type, String rarity, String species, String family) {
		
		float minTemp, maxTemp, minHumid, maxHumid = 0f;
		boolean validBiome = true;
		
		EnumButterflyTraits.ButterflySizes typeSize = EnumButterflyTraits.ButterflySizes.NORMAL;
		EnumButterflyTraits.ButterflyRarity typeRarity = EnumButterflyTraits.ButterflyRarity.COMMON;
		String habitat = "This isnt functional yet";
		
		minHumid = 0f;
		maxHumid = 0f;
		
		minTemp = 1f;
		maxTemp = 1f;
		
		if(biome == null) {
			validBiome = false;
		}
		
		ButterflyVariant lepidoptera = ButterflyVariant.BLUE_MORPHO;
		
		for(int i = 0; i < ButterflyVariant.getAllVariantPool().size(); i++) {
			if(ButterflyVariant.getAllVariantPool().get(i).getButterflyStringId().matches(textureString)) {
				lepidoptera = ButterflyVariant.getAllVariantPool().get(i);
			}
		}
		
		minHumid = lepidoptera.minHumidity();
		maxHumid = lepidoptera.maxHumidity();
			
		minTemp = lepidoptera.minTemp();
		maxTemp = lepidoptera.maxTemp();
			
		typeSize = lepidoptera.size();
			
		int spawnWeight = lepidoptera.getButterflySpawnRarity();
		
		// These checks run in order and the last true one wins. Weight 7 passes the 4 and 6 checks
		// and ends UNCOMMON, weight 3 stays EXTREMELY_RARE, and weight 8 or more is COMMON.
		if(spawnWeight <= 3) {
			typeRarity = EnumButterflyTraits.ButterflyRarity.EXTREMELY_RARE;
		}
		if(spawnWeight >= 4) {
			typeRarity = EnumButterflyTraits.ButterflyRarity.RARE;
		}
		if(spawnWeight >= 6) {
			typeRarity = EnumButterflyTraits.ButterflyRarity.UNCOMMON;
		}
		if(spawnWeight >= 8) {
			typeRarity = EnumButterflyTraits.ButterflyRarity.COMMON;
		}
		
		guiGraphics.pose().pushPose();
			
		// shrink long names
		float reductionValue = textureID.toString().length() - 12;
		float scale = 0.85f;
		float yModifier = 0.0f;
		float xTranslation = 0.0f;
		// Names over 12 characters shrink by 0.025 per extra character and move down 0.22. A 16
		// character name gets scale 0.75 and moves down 0.88.
		if(textureID.toString().length() > 12) {
			scale = 0.85f - (0.025f * reductionValue);
			yModifier = 0.22f * reductionValue;
			xTranslation = 0.55f * reductionValue;
		}
		
		renderText(guiGraphics, textureID, 163.0f, 54.0f + yModifier + 7.0f, 0, scale, scale, scale, true);
		
		guiGraphics.pose().popPose();
		
		// The heading and the type icon both call a page a moth page when it lies past 3 + the
		// butterfly pool length.
		renderText(guiGraphics, (page > 3 + ButterflyVariant.getButterflyVariantPool().length) ? "Moth" : "Butterfly", 163.0f, 69.0f, 0, 0.55f, 0.55f, 0.7f, true);
		
		//Type Icons
		guiGraphics.pose().pushPose();
		
		guiGraphics.pose().translate(185f, 34, 0.0f);
		guiGraphics.pose().scale(0.17f, 0.17f, 1.0f);
		
		if(page > 3 + ButterflyVariant.getButterflyVariantPool().length) {
			guiGraphics.blit(ResourceLocation.fromNamespaceAndPath("longwings", "textures/gui/atlas_type_icons.png"), 32, 32, 125, 0, 115, 255);
		}else {
			guiGraphics.blit(ResourceLocation.fromNamespaceAndPath("longwings", "textures/gui/atlas_type_icons.png"), 32, 32, 0, 0, 115, 255);
		}
		
		guiGraphics.pose().popPose();
		
		//Info Text
			
		renderText(guiGraphics, Component.translatable("title.longwings.family").getString() + ": " + Component.translatable("title.longwings.family." + family.toLowerCase()).getString(), 162, 93, 0, 0.40f, 0.40f, 0.7f, true);
			
		renderText(guiGraphics, Component.translatable("title.longwings.size").getString() + ": " + Component.translatable("title.longwings.size." + typeSize.toString().toLowerCase()).getString(), 162, 99, 0, 0.40f, 0.40f, 0.7f, true);
			
		String rarityTitleString = Component.translatable("title.longwings.rarity").getString() + ": ";
		String rarityString = Component.translatable("title.longwings.rarity." + typeRarity.toString().toLowerCase()).getString();
			
		// Common uses the default colour. The other three rarities each replace it.
		int color = 12557937;
		if(typeRarity == EnumButterflyTraits.ButterflyRarity.UNCOMMON) {
			color = 12441711;
		}else if(typeRarity == EnumButterflyTraits.ButterflyRarity.RARE) {
			color = 16747208;
		}else if(typeRarity == EnumButterflyTraits.ButterflyRarity.EXTREMELY_RARE) {
			color = 53699;
		}
			
		renderText(guiGraphics, rarityTitleString, 162, 105, 0, 0.40f, 0.40f, 0.7f, true);
		// The value starts after the label, at 1.8 pixels per character of the label at this 0.40
		// scale.
		renderColoredText(guiGraphics, rarityString, 162 + (rarityTitleString.length() * 1.8f), 105, 0, 0.40f, 0.40f, 0.7f, color);
			
		//Section headings
		renderText(guiGraphics, Component.translatable("title.longwings.about").getString() + " ", 163f, 82, 0, 0.55f, 0.55f, 0.7f, true);
		// A single underscore stretched 4.15 times wide draws the underline under the heading.
		renderText(guiGraphics, "_", 162f, 83.5f, 0, 4.15f, 0.55f, 0.7f, false);
		
		renderText(guiGraphics, Component.translatable("title.longwings.locate").getString() + " ", 213f, 82, 0, 0.55f, 0.55f, 0.7f, true);
		renderText(guiGraphics, "_", 212f, 83.5f, 0, 3.85f, 0.55f, 0.7f, false);
		
		renderLocatePortion(guiGraphics, mouseX, mouseY, pPartialTicks, textureString, textureID, type, rarity, species, family);
		renderLurePortion(guiGraphics, mouseX, mouseY, pPartialTicks, textureString, textureID, type, rarity, species, family);
		
		ResourceLocation location = ResourceLocation.fromNamespaceAndPath("longwings", "textures/entity/butterfly/" + textureString + ".png");
		
		// Moth textures are used only for pages in the moth range, past 3 + butterfly count and up
		// to 3 + butterfly count + moth count.
		if(page > 3 + butterflyList.size() && page < 3 + 1 + butterflyList.size() + mothList.size()) {
			
			location = ResourceLocation.fromNamespaceAndPath("longwings", "textures/entity/moth/" + textureString + ".png");
		}

		// Always true for species pages, which start at 4.
		if(page >= 3) {
			
			guiGraphics.pose().pushPose();
			guiGraphics.pose().translate(72, 61, 1f);
			
			boolean hasMothBody = lepidoptera.bodyType() == EnumButterflyTraits.BodyType.MOTH;
			
			renderProp(guiGraphics, mouseX, mouseY, pPartialTicks, location, hasMothBody);
			
			guiGraphics.pose().popPose();
		}

	}
	
	

	/**
	 * Draws the page artwork for the current page in book coordinates. The caller has already
	 * translated and scaled by 1.4. Pages past the species range draw no page, and the bookmark
	 * ribbon can still be drawn on any page.
	 */
	private void renderPages(GuiGraphics guiGraphics, int mouseX, int mouseY, float pPartialTicks) {
		
		//PAGE 1 (TITLE)
		if(this.page <= 1) {
			
			//TITLE PAGE LEFT
			guiGraphics.blit(ResourceLocation.fromNamespaceAndPath("longwings", "textures/gui/handbook_title.png"), 32, 32, 0, 0, 225, 122);
		//PAGES 2 AND 3 (INDEX)
		}else if(this.page == 2 || this.page == 3) {
			
			//INDEX PAGE LEFT
			guiGraphics.blit(ResourceLocation.fromNamespaceAndPath("longwings", "textures/gui/handbook_atlas.png"), 32, 32, 0, 0, 225, 122);
			
			//DRAW TYPE ICONS
			if(this.page == 2) {
				
				// Page 2 shows the icon from sheet x 0 large and the one from x 125 small beside
				// it. Page 3 swaps them, so the large icon shows which index is open.
				guiGraphics.pose().pushPose();
				guiGraphics.pose().translate(118.5f, 35f, 0f);
				guiGraphics.pose().scale(0.2f, 0.2f, 0.2f);
				guiGraphics.blit(ResourceLocation.fromNamespaceAndPath("longwings", "textures/gui/atlas_type_icons.png"), 32, 32, 0, 0, 115, 255);
				guiGraphics.pose().pushPose();
				guiGraphics.pose().translate(125f, 55f, 0f);
				guiGraphics.pose().scale(0.5f, 0.5f, 1.0f);
				
				guiGraphics.blit(ResourceLocation.fromNamespaceAndPath("longwings", "textures/gui/atlas_type_icons.png"), 32, 32, 125, 0, 115, 255);
				
				guiGraphics.pose().popPose();
				
				guiGraphics.pose().popPose();
			}
			
			if(this.page == 3) {
				
				guiGraphics.pose().pushPose();
				guiGraphics.pose().translate(135.5f, 35f, 0f);
				guiGraphics.pose().scale(0.2f, 0.2f, 0.2f);
				guiGraphics.blit(ResourceLocation.fromNamespaceAndPath("longwings", "textures/gui/atlas_type_icons.png"), 32, 32, 125, 0, 115, 255);
				guiGraphics.pose().pushPose();
				guiGraphics.pose().translate(-50f, 55f, 0f);
				guiGraphics.pose().scale(0.5f, 0.5f, 1.0f);
				
				guiGraphics.blit(ResourceLocation.fromNamespaceAndPath("longwings", "textures/gui/atlas_type_icons.png"), 32, 32, 0, 0, 115, 255);
				
				guiGraphics.pose().popPose();
				guiGraphics.pose().popPose();
			}
			
		}else if((this.page >= 4 && this.page <= 3 + butterflyList.size() + mothList.size())) {
			
			//BUTTERFLY/MOTH INFO LEFT
			guiGraphics.blit(ResourceLocation.fromNamespaceAndPath("longwings", "textures/gui/handbook.png"), 32, 32, 0, 0, 225, 122);
			
			// With 20 butterflies, page 10 gives index 6 into the butterflies and page 26 gives 26
			// - 20 - 4 = 2 into the moths.
			int speciesIndex = (this.page > butterflyList.size() + 3) ? page - butterflyList.size() - 4 : this.page - 4;
			
			// On butterfly pages 4 + speciesIndex equals page. On moth pages it is smaller by the
			// butterfly count, so the moth list is chosen.
			ArrayList<ButterflyVariant> variantList = (page <= 4 + speciesIndex) ? butterflyList : mothList;
			
			// Guards the lookup against a speciesIndex past the end of both lists combined.
			if(speciesIndex < (butterflyList.size() + mothList.size())) {
								
				renderSpeciesPage(guiGraphics, mouseX, mouseY, pPartialTicks,
				variantList.get(speciesIndex).id(), 
				MutableComponent.create(Component.translatable("title.longwings." + variantList.get(speciesIndex).id()).getContents()).getString(), 
				variantList.get(speciesIndex).getButterflyClimateType(),
				String.valueOf(Math.round(((float)variantList.get(speciesIndex).getButterflySpawnRarity()/(float)variantList.size() * 100f)) + "%"), 
				variantList.get(speciesIndex).id(),
				variantList.get(speciesIndex).getButterflyFamilyType().name());

			}

		}
		
		// Drawn after the page so the ribbon sits on top of the page art.
		if(bookmarked) {
			guiGraphics.pose().pushPose();
			
			guiGraphics.pose().translate(0.3f, 0.2f, 0f);
			
			guiGraphics.blit(ResourceLocation.fromNamespaceAndPath("longwings", "textures/gui/handbook_atlas.png"), 223, 34, 0, 159, 18, 20);
			
			guiGraphics.pose().popPose();
		}
		
	}
	
	/**
	 * Left empty so the default screen background is not drawn behind the book.
	 */
	@Override
	public void renderBackground(GuiGraphics guiGraphics, int mouseX, int mouseY, float pPartialTicks) {}
	
	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float pPartialTicks) {
		
		// Must use the same origin and short-screen shift as buildAtlasPage and placeButtons so
		// the page art lines up with the widgets.
		int left = (this.width - 220) / 2;
		int top = (this.height - 220) / 2;
		if(this.height <= 275) top+=15;
		
		guiGraphics.pose().pushPose();
		
		guiGraphics.pose().pushPose();
		guiGraphics.pose().scale(1f, 1f, 1f);
		guiGraphics.pose().pushPose();
		// Book space: renderPages draws at coordinates like 32,32, which become left - 91.5 + 32 *
		// 1.4 on screen.
		guiGraphics.pose().translate(left - 91.5f, top - 70, 0f);
		guiGraphics.pose().scale(1.4f, 1.4f, 1.4f);
		renderPages(guiGraphics, mouseX, mouseY, pPartialTicks);
		guiGraphics.pose().popPose();
		
		// Widgets are drawn after the pages so tiles, arrows and buttons show on top of the art.
		super.render(guiGraphics, mouseX, mouseY, pPartialTicks);
		
		guiGraphics.pose().pushPose();
		guiGraphics.pose().translate(this.atlasButton.getX() + 4.8f, this.atlasButton.getY() + 4f, 0f);
		// The 250 by 250 index icon at 0.05 scale is 12.5 pixels across, placed about 4 pixels
		// inside the 20 pixel atlas button.
		guiGraphics.pose().scale(0.050f, 0.050f, 0.050f);
		
		guiGraphics.blit(ResourceLocation.fromNamespaceAndPath("longwings", "textures/gui/index.png"), 0, 0, 0, 0, 250, 250);

		guiGraphics.pose().popPose();
		
		// The hover hint shows the current sort constant's name in lower case below the sort
		// button.
		if(this.sortButton.isHoveredOrFocused()) {
			guiGraphics.drawCenteredString(font, "|", this.sortButton.getX() + 10, this.sortButton.getY() + 23, 16777215);
			guiGraphics.drawCenteredString(font, "Sort: " + this.sortValue.toString().toLowerCase(), this.sortButton.getX() + 10, this.sortButton.getY() + 32, 16777215);
		}

		guiGraphics.pose().popPose();
		guiGraphics.pose().popPose();

	}
	
	@Override
	public boolean isMouseOver(double pMouseX, double pMouseY) {
		return super.isMouseOver(pMouseX, pMouseY);
	}
	
	@Override
	public void onClose() {
		// Sent before super.onClose, while the current page, hand and bookmark flag are all still
		// held here. Done and Escape both go through this method.
		sendBookmarkClientData(this.page, this.openedByMainHand, this.bookmarked);
		super.onClose();
	}
	
	@Override
	public boolean shouldCloseOnEsc() {
		// Escape closes the screen through onClose, so it sends the same data as Done.
		return true;
	}
	
	public void sendBookmarkClientData(int page, boolean openedByMainHand, boolean bookmarked) {
		
		LongwingsHandler.getHandbookHandler().onCloseSyncData(page, openedByMainHand, bookmarked);
	}

}

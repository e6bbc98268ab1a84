package com.renvovan.longwings.client.renderers;

import com.renvovan.longwings.client.model.ButterflyModel;
import com.renvovan.longwings.client.model.MothModel;
import com.renvovan.longwings.entity.ButterflyEntity;
import com.renvovan.longwings.entity.ButterflyVariant;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Renders butterfly entities with the texture of their variant. Size needs nothing here:
 * ButterflyModel scales its body by the entity's size when it is posed before each draw.
 */
public class ButterflyEntityRenderer extends MobRenderer<ButterflyEntity, ButterflyModel<ButterflyEntity>> {

    public ButterflyEntityRenderer(EntityRendererProvider.Context context) {
        super(context, new ButterflyModel<>(context.bakeLayer(ButterflyModel.LAYER_LOCATION)), 0.15F);
    }

    // For example the "monarch" variant draws with longwings:textures/entity/butterfly/monarch.png.
    @Override
    public ResourceLocation getTextureLocation(ButterflyEntity entity) {
        return ButterflyVariant.getVariantTexture("butterfly", entity.getVariant());
    }

    /**
     * Renders moth entities with textures under textures/entity/moth. MothModel neither halves
     * itself nor reads the size, so this renderer scales the moth by half its size, matching a
     * butterfly of the same size. The scale is taken about the entity's feet.
     */
    public static class MothEntityRenderer extends MobRenderer<ButterflyEntity.MothEntity, MothModel<ButterflyEntity.MothEntity>> {

        public MothEntityRenderer(EntityRendererProvider.Context context) {
            super(context, new MothModel<>(context.bakeLayer(MothModel.LAYER_LOCATION)), 0.15F);
        }

        @Override
        protected void scale(ButterflyEntity.MothEntity entity, PoseStack poseStack, float partialTickTime) {
            float size = entity.getSize() != null ? entity.getSize() : 1.0F;
            poseStack.scale(0.5F * size, 0.5F * size, 0.5F * size);
        }

        @Override
        public ResourceLocation getTextureLocation(ButterflyEntity.MothEntity entity) {
            return ButterflyVariant.getVariantTexture("moth", entity.getVariant());
        }
    }
}

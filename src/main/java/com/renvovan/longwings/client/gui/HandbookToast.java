/*
 * Shows a client-side toast for a newly discovered butterfly or moth, drawing a background, two
 * text lines, a 3D model textured for the variant and a handbook item icon, then hiding after a
 * fixed time. The constructor stores the variant id and the texture folder. The toast component
 * calls render every frame; render looks up the variant's body type to choose the moth or
 * butterfly model. renderProp then poses that model and draws it twice, first as a dark tinted
 * offset copy and then in normal colors.
 */
package com.renvovan.longwings.client.gui;

import com.renvovan.longwings.client.model.ButterflyModel;
import com.renvovan.longwings.client.model.MothModel;
import com.renvovan.longwings.entity.ButterflyVariant;
import com.renvovan.longwings.entity.EnumButterflyTraits;
import com.renvovan.longwings.item.LongwingsItems;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.ArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.toasts.Toast;
import net.minecraft.client.gui.components.toasts.ToastComponent;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import org.joml.Vector3f;

public class HandbookToast implements Toast {
    /**
     * This is the timestamp the display time is measured from; it moves only when changed is set.
     */
    private long lastChanged;
    private boolean changed;
    /**
     * Both models are baked from the client's entity model set when the toast is constructed,
     * which needs the client Minecraft instance.
     */
    private final ButterflyModel butterflyModel = new ButterflyModel<>(Minecraft.getInstance().getEntityModels().bakeLayer(ButterflyModel.LAYER_LOCATION));
    private final MothModel mothModel = new MothModel<>(Minecraft.getInstance().getEntityModels().bakeLayer(MothModel.LAYER_LOCATION));
    /**
     * Base display time in milliseconds; render stretches it by 1.16 and by the user's
     * notification time multiplier.
     */
    private static final long DISPLAY_TIME = 5000;
    private static final Component TITLE_TEXT = Component.translatable("");
    private static final Component DESCRIPTION_TEXT = Component.translatable("Your handbook has been updated!");
    /**
     * type names the folder under textures/entity and variant the file inside it, so butterfly and
     * monarch give textures/entity/butterfly/monarch.png; render also uses variant to pick the
     * model.
     */
    private String type = "butterfly";
    private String variant = "monarch";

    public HandbookToast(String variant, String type) {
        this.variant = variant;
        this.type = type;
    }

    /**
     * Draws the model in a fixed pose, using the moth model when largeBody is set and the
     * butterfly model otherwise. Both lerps run from 1.0 to 1.0, so they return 1.0 for any
     * progress.
     */
    private void renderProp(GuiGraphics guiGraphics, float progress, ResourceLocation texture, boolean largeBody) {
        float partialTicks = Mth.lerp(progress, 1.0f, 1.0f);
        float transformYDist = Mth.lerp(progress, 1.0f, 1.0f);

        VertexConsumer vertexTranslucent = guiGraphics.bufferSource().getBuffer(RenderType.entityTranslucent(texture));
        VertexConsumer vertexCutout = guiGraphics.bufferSource().getBuffer(RenderType.entityCutout(texture));

        float xRot = -(1.0f - partialTicks) * 90f - 90f;

        guiGraphics.pose().pushPose();

        float size = 40.0F;

        // The scale is 45 per model unit. With partialTicks at 1 the next translate is (0, 0,
        // 1.0).
        guiGraphics.pose().scale(size + 5f, size + 5f, size + 5f);
        guiGraphics.pose().translate((1.0f - partialTicks) * 0.2f, (1.0f - partialTicks) * 0.1f, (5.0f - partialTicks) * 0.25f);

        float fly1 = Mth.clamp(Mth.frac(transformYDist + 0.25f) * 1.6f - 0.3f, 0.0f, 1.0f);
        float fly2 = Mth.clamp(Mth.frac(transformYDist + 0.75f) * 1.6f - 0.3f, 0.0f, 1.0f);

        guiGraphics.pose().translate(0.56f, -0.7f, 0.525f);

        RenderSystem.setShaderLights(new Vector3f(0, 2f, -50).normalize(), new Vector3f(0, -2f, -50).normalize());

        // Model parts keep their pose between renders, so every pose field used is set explicitly
        // here: half a turn around z, a quarter turn around x, antennae at ±1.5 radians and the
        // body transforms zeroed.
        if (!largeBody) {
            butterflyModel.Butterfly.zRot = (float) Math.PI;
            butterflyModel.Butterfly.xRot = (float) Math.PI / 2;
            butterflyModel.LeftTena.zRot = 1.5f;
            butterflyModel.RightTena.zRot = -1.5f;
            butterflyModel.Butterfly.yRot = 0;
            butterflyModel.Butterfly.xScale = 1.0f;
            butterflyModel.Butterfly.z = 15.0f;
            butterflyModel.Body.xRot = 0;
            butterflyModel.Body.yRot = 0;
            butterflyModel.Body.zRot = 0;
            butterflyModel.Body.x = 0;

            guiGraphics.pose().pushPose();

            guiGraphics.pose().pushPose();

            // This is the shadow pass: it is offset slightly, scaled by 1.05 with a z scale of 0
            // that flattens its depth, and tinted dark red at 35% alpha.
            guiGraphics.pose().translate(0.062f, 0.012f, 0);
            guiGraphics.pose().scale(1.05f, 1.05f, 0);

            RenderSystem.setShaderColor(0.5f, 0.12f, 0.12f, 0.35f);
            RenderSystem.enableBlend();
            RenderSystem.defaultBlendFunc();

            RenderType renderType = RenderType.itemEntityTranslucentCull(texture);
            MultiBufferSource.BufferSource buffers = Minecraft.getInstance().renderBuffers().bufferSource();
            VertexConsumer buffer = buffers.getBuffer(renderType);
            butterflyModel.Butterfly.render(guiGraphics.pose(), buffer, 0xF000F0, OverlayTexture.NO_OVERLAY);
            // Ending the batch draws the geometry while the tint is still set; the shader color is
            // then reset to white so later drawing isn't tinted.
            buffers.endBatch(renderType);

            RenderSystem.setShaderColor(1, 1, 1, 1.0f);

            guiGraphics.pose().popPose();

            guiGraphics.pose().pushPose();

            RenderSystem.setShaderColor(1, 1, 1, 1.0f);
            RenderSystem.enableBlend();
            RenderSystem.defaultBlendFunc();

            MultiBufferSource.BufferSource buffers2 = Minecraft.getInstance().renderBuffers().bufferSource();
            VertexConsumer buffer2 = buffers2.getBuffer(RenderType.itemEntityTranslucentCull(texture));
            // The main pass is drawn untinted at the unshifted pose, over the shadow.
            butterflyModel.Butterfly.render(guiGraphics.pose(), buffer2, 0xF000F0, OverlayTexture.NO_OVERLAY);
            buffers.endBatch(RenderType.itemEntityTranslucentCull(texture));

            guiGraphics.pose().popPose();

            guiGraphics.pose().popPose();
        }
        else {
            // Uses the same two-pass draw as the butterfly branch, but with the moth model shifted
            // 0.15 along x.
            mothModel.Butterfly.zRot = (float) Math.PI;
            mothModel.Butterfly.xRot = (float) Math.PI / 2;
            mothModel.LeftTena.zRot = 1.5f;
            mothModel.RightTena.zRot = -1.5f;
            mothModel.Butterfly.yRot = 0;
            mothModel.Butterfly.xScale = 1.0f;
            mothModel.Butterfly.z = 15.0f;

            guiGraphics.pose().pushPose();

            guiGraphics.pose().translate(0.15f, 0f, 0f);

            guiGraphics.pose().pushPose();

            guiGraphics.pose().translate(0.062f, 0.012f, 0);
            guiGraphics.pose().scale(1.05f, 1.05f, 0);

            RenderSystem.setShaderColor(0.5f, 0.12f, 0.12f, 0.35f);
            RenderSystem.enableBlend();
            RenderSystem.defaultBlendFunc();

            RenderType renderType = RenderType.itemEntityTranslucentCull(texture);
            MultiBufferSource.BufferSource buffers = Minecraft.getInstance().renderBuffers().bufferSource();
            VertexConsumer buffer = buffers.getBuffer(renderType);
            mothModel.Butterfly.render(guiGraphics.pose(), buffer, 0xF000F0, OverlayTexture.NO_OVERLAY);
            buffers.endBatch(renderType);

            RenderSystem.setShaderColor(1, 1, 1, 1.0f);

            guiGraphics.pose().popPose();

            guiGraphics.pose().pushPose();

            RenderSystem.setShaderColor(1, 1, 1, 1.0f);
            RenderSystem.enableBlend();
            RenderSystem.defaultBlendFunc();

            MultiBufferSource.BufferSource buffers2 = Minecraft.getInstance().renderBuffers().bufferSource();
            VertexConsumer buffer2 = buffers2.getBuffer(RenderType.itemEntityTranslucentCull(texture));
            mothModel.Butterfly.render(guiGraphics.pose(), buffer2, 0xF000F0, OverlayTexture.NO_OVERLAY);
            buffers.endBatch(RenderType.itemEntityTranslucentCull(texture));

            guiGraphics.pose().popPose();

            guiGraphics.pose().popPose();
        }

        // Pops the push from the start of the method, so the caller's pose stack is left as it
        // was.
        guiGraphics.pose().popPose();
    }

    /**
     * Called each frame: it returns SHOW until the elapsed time reaches the display limit, then
     * HIDE.
     */
    public Visibility render(GuiGraphics guiGraphics, ToastComponent toastComponent, long timeStamp) {
        if (this.changed) {
            this.lastChanged = timeStamp;
            this.changed = false;
        }

        // The background texture covers the toast's full width and height.
        guiGraphics.blit(ResourceLocation.fromNamespaceAndPath("longwings", "textures/gui/longwings_toast.png"), 0, 0, 0, 0, this.width(), this.height());

        guiGraphics.pose().pushPose();

        // Text is drawn at 70% scale, and each line is drawn twice at the same spot in two colors,
        // the second over the first.
        guiGraphics.pose().scale(0.7f, 0.7f, 1.0f);
        guiGraphics.pose().translate(2.5f, 2.5f, 1.0f);

        guiGraphics.drawString(toastComponent.getMinecraft().font, "New Discovery!", 59, 10, 14668741, false);
        guiGraphics.drawString(toastComponent.getMinecraft().font, "New Discovery!", 59, 10, 12163966, false);

        guiGraphics.drawString(toastComponent.getMinecraft().font, "Check your handbook", 59, 20, 14668741, false);
        guiGraphics.drawString(toastComponent.getMinecraft().font, "Check your handbook", 59, 20, 12163966, false);

        guiGraphics.pose().popPose();

        guiGraphics.pose().pushPose();

        ResourceLocation location = ResourceLocation.fromNamespaceAndPath("longwings", "textures/entity/" + type + "/" + variant + ".png");

        // Combined with renderProp's scale of 45, one model unit becomes 0.35 * 45 = 15.75 toast
        // pixels.
        guiGraphics.pose().scale(0.35f, 0.35f, 0.35f);
        guiGraphics.pose().translate(52.0f, 13.0f, 1.0f);

        boolean isMoth = false;

        ArrayList<ButterflyVariant> allVariants = ButterflyVariant.getAllVariantPool();

        // Searches the pool for the variant. matches reads variant as a regular expression that
        // must match the whole id. A variant not found in the pool is drawn with the butterfly
        // model.
        for (int i = 0; i < allVariants.size(); i++) {
            if (allVariants.get(i).getButterflyStringId().matches(variant)) {
                if (allVariants.get(i).bodyType() == EnumButterflyTraits.BodyType.MOTH) {
                    isMoth = true;
                }
            }
        }

        renderProp(guiGraphics, 1.0f, location, isMoth);

        guiGraphics.pose().popPose();

        guiGraphics.pose().pushPose();

        // At 60% scale the 16-pixel icon at (3, 3) spans about 1.8 to 11.4 toast pixels.
        guiGraphics.pose().scale(0.6f, 0.6f, 1.0f);

        guiGraphics.renderFakeItem(LongwingsItems.LEPIDOPTERAPEDIA.getDefaultInstance(), 3, 3);

        guiGraphics.pose().popPose();

        // With a multiplier of 1.0 the toast hides 5000 * 1.16 = 5800 ms after lastChanged.
        return timeStamp - this.lastChanged >= (DISPLAY_TIME * 1.16) * toastComponent.getNotificationDisplayTimeMultiplier() ? Visibility.HIDE : Visibility.SHOW;
    }
}

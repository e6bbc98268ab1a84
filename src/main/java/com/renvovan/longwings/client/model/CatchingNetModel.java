package com.renvovan.longwings.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.Model;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

/**
 * Catching net held as an item: a handle with a square hoop on top and the net across it. The
 * item renderer draws it with no flip, so y points up from the bottom of the item's block.
 */
public class CatchingNetModel extends Model {
	/**
	 * Layer key for the mesh built by createBodyLayer.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("longwings", "catching_net_model"),"main");

	public final ModelPart Net;

	public CatchingNetModel(ModelPart root) {
		// Cutout keeps the gaps in the net texture see-through.
		super(RenderType::entityCutout);
		this.Net = root.getChild("Net");
	}

	public static LayerDefinition createBodyLayer(){
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// The handle stands 12 tall in the middle of the block.
		PartDefinition Net = partdefinition.addOrReplaceChild("Net", CubeListBuilder.create().texOffs(0, 0).addBox(-0.5F, 0.0F, -0.5F, 1.0F, 12.0F, 1.0F, new CubeDeformation(0.0F)),
		PartPose.offset(8.0F, 0.0F, 8.0F));

		// The hoop is an 8 by 10 frame on top of the handle, upright in the x-y plane.
		PartDefinition hoop = Net.addOrReplaceChild("hoop", CubeListBuilder.create()
		.texOffs(4, 0).addBox(-4.0F, 0.0F, -0.5F, 8.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(4, 2).addBox(-4.0F, 9.0F, -0.5F, 8.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(4, 4).addBox(-4.0F, 1.0F, -0.5F, 1.0F, 8.0F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(8, 4).addBox(3.0F, 1.0F, -0.5F, 1.0F, 8.0F, 1.0F, new CubeDeformation(0.0F)),
		PartPose.offset(0.0F, 12.0F, 0.0F));

		// A zero-thickness plane fills the frame; its two faces show from both sides.
		PartDefinition mesh = hoop.addOrReplaceChild("mesh", CubeListBuilder.create().texOffs(12, 4).addBox(-3.0F, 1.0F, 0.0F, 6.0F, 8.0F, 0.0F, new CubeDeformation(0.0F)),
		PartPose.offset(0.0F, 0.0F, 0.0F));

		return LayerDefinition.create(meshdefinition, 32, 32);
	}

	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, int color){
		Net.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
	}
}
